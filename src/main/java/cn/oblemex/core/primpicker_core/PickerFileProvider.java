package cn.oblemex.core.primpicker_core;

import androidx.core.content.FileProvider;

/**
 * @file: PickerFileProvider.java
 * @description: Picker FileProvider
 */
public class PickerFileProvider extends FileProvider {
}
