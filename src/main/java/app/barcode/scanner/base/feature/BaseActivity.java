package app.barcode.scanner.base.feature;

import k.b.k.h;

/**
 * Base of the app's tabbed screens.
 */
public abstract class BaseActivity extends h {
}
