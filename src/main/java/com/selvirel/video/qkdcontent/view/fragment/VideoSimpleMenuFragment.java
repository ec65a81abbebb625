/*
 * An empty support Fragment whose only content is its Route annotation.
 */
package com.selvirel.video.qkdcontent.view.fragment;

import android.support.v4.app.Fragment;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/fragment/video_fragment")
public class VideoSimpleMenuFragment extends Fragment {
}
