package com.dalvetra.commonlibrary.widget.wheelview.interfaces;

/**
 * Implement this interface to provide customized cata string.
 */
public interface IPickerViewData {

    /**
     * Get the string to show on the wheelView.
     * @return get the string to show on the wheelView.
     */
    String getPickerViewText();
}
