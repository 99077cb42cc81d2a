// Stand-in for LitePal's SaveCallback: told whether a save succeeded.
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}
