package com.melronia.epichero;

/**
 * One store row: stringResId is the R.string id of the SKU the row sells.
 */
final class ButtonSpec {
    final int stringResId;

    ButtonSpec(int stringResId) {
        this.stringResId = stringResId;
    }
}
