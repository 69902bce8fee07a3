package app.barcode.scanner.base.feature;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's tabbed screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
