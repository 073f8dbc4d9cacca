package com.zalrinia.Views.Activity;

/**
 * One Pixel Lab tile: the same install screen as CoupleLab, under its own title.
 */
public class OnePixelLab extends CoupleLab {
}
