/*
 * Contract grouping an empty ViewModel interface; it declares no methods.
 */
package com.ralrarix.motorfans.modules.account.bc;

public interface BCBindContract {
  interface ViewModel {
  }
}
