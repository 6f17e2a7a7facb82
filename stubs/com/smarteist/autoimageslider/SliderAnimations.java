package com.smarteist.autoimageslider;

/**
 * Stand-in for the auto image slider library, which no registry here serves: the page change
 * animations a SliderView can be given. SIMPLETRANSFORMATION is the pager's plain slide.
 */
public enum SliderAnimations {
    /**
     * The library's enum offers many more animations than this one.
     */
    SIMPLETRANSFORMATION
}
