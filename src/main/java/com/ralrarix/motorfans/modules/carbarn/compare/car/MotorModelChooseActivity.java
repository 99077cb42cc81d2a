package com.ralrarix.motorfans.modules.carbarn.compare.car;

import androidx.appcompat.app.AppCompatActivity;

/** The model chooser (of a brand); its Starter tells whether an activity result is its own. */
public class MotorModelChooseActivity extends AppCompatActivity {
    public static final class Starter {
        public static final int REQUEST_CODE = 0x0a31;

        public static boolean resultFromThis(int requestCode) {
            return requestCode == REQUEST_CODE;
        }
    }
}
