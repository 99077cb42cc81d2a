/*
 * Holds only a request code and a check on it, with no screen logic of its own. A caller that
 * started a step with REQUEST_CODE passes the requestCode it gets back in onActivityResult to
 * resultFromThis to tell that step's result apart from others.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The model chooser (of a brand). The model step is BrandChooseActivity's (brand, then its models),
 * started for REQUEST_CODE as BookTestDriverModelActivity.startBrandAndModel does; its Starter tells
 * whether an activity result is that step's.
 */
public class MotorModelChooseActivity extends AppCompatActivity {
    public static final class Starter {
        public static final int REQUEST_CODE = 271;

        /**
         * True only when requestCode equals REQUEST_CODE (271). Any other code returns false, so
         * other steps' results fall through to other checks.
         */
        public static boolean resultFromThis(int requestCode) {
            return requestCode == REQUEST_CODE;
        }
    }
}
