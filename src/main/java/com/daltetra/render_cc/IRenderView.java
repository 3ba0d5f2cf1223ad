package com.daltetra.render_cc;

import android.view.View;

/**
 * The surface a decoder draws video frames on.
 */
public interface IRenderView {
    View getRenderView();
}
