/*
 * Callback interface that receives the IPart that was clicked; TopBarHelper hands it to the image
 * parts it builds.
 */
package com.zalvodex.lib_common.widget.titlebar;

import com.zalvodex.lib_common.widget.titlebar.part.IPart;

public interface OnPartClickListener {
    void clickPart(IPart target);
}
