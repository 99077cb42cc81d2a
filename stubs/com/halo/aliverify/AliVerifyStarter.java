// Stand-in for the maker's real-person verification SDK: the verification service is not reached
// here, so starting a verification ends in a failure handed to the logic.
package com.halo.aliverify;

import androidx.appcompat.app.AppCompatActivity;

public class AliVerifyStarter {
    private final AppCompatActivity activity;
    private final AliVerifyLogic logic;
    private final String scene;

    public AliVerifyStarter(AppCompatActivity activity, AliVerifyLogic logic, String scene) {
        this.activity = activity;
        this.logic = logic;
        this.scene = scene;
    }

    public void start() {
        logic.onVerifyFail(activity, scene, "实名认证服务不可用");
    }
}
