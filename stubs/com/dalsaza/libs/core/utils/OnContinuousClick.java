// Stand-in for the host app's utility library: called when a view is tapped often enough in a row.
package com.dalsaza.libs.core.utils;

public interface OnContinuousClick {
    void isOnContinuousClick();
}
