/*
 * Gives subclasses a private SharedPreferences handle, opened once at construction.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/** A store kept in its own preferences file, named by spName(). */
public abstract class BaseSpDao {
    protected final SharedPreferences sharedPreferences;

    public BaseSpDao(@NonNull Context context) {
        // spName() is called here, before the subclass's field initializers have run, so it must
        // return a value not taken from instance fields.
        sharedPreferences = context.getSharedPreferences(spName(), Context.MODE_PRIVATE);
    }

    public abstract String spName();
}
