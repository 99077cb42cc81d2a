// Stand-in for the maker's real-person verification SDK: what follows a verification.
package com.halo.aliverify;

import androidx.appcompat.app.AppCompatActivity;

public interface AliVerifyLogic {
    void onVerifySuccess(AppCompatActivity activity, String scene);

    void onVerifyFail(AppCompatActivity activity, String scene, String message);
}
