/*
 * Contract holding an empty Presenter interface with no declared methods.
 */
package com.ralrarix.motorfans.modules.account.bc;

public interface BCReviewContract {
  interface Presenter {
  }
}
