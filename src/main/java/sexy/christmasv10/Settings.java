/*
 * Shows the preference screen defined in R.xml.appsettings and saves its values to the shared
 * preferences named "appsettings" instead of the default store.
 */
package sexy.christmasv10;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Settings extends PreferenceActivity {

	@Override
    protected void onCreate(Bundle icicle) {
        
        super.onCreate(icicle);
        
        getPreferenceManager().setSharedPreferencesName( "appsettings" );            
        
        addPreferencesFromResource(R.xml.appsettings);
    }
}
