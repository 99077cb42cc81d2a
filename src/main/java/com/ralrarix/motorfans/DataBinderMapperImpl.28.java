package com.ralrarix.motorfans;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.databinding.AppVhEssayMotorCardPagerBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssaySourceBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssayVideoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhEssayVoteBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedAuthor2ChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedAuthorChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedBackAutoSearchBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedBigImage1ChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedBigImageChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedBigVideo1ChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedBigVideoChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedComplaintChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentDetailsImage1BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage1BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage1ZoneBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage3BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage4BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage5BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage6BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage7BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage8BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage9BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedEssayBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedGridImageChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedInfo2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedInfoChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedLabelsBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedLocationChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentActionBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentActionItemBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentActionNewBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentAuthorBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentCircleFromBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage1BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage2BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage3BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage4BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage5BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage6BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage7BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage8BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentImage9BindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentLinkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentLocationBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentTextBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentTimeLineBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMomentVideoBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedMotorKouBeiChunkBindingImpl;
import com.ralrarix.motorfans.databinding.AppVhFeedRcBindingImpl;

/**
 * This mapper turns a layout id and the tag on that layout's root view into a generated binding.
 * getDataBinder3 covers only ids 401 to 450. Any other id gets null, not an exception, so the
 * caller decides what to do with an unknown id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_INDEX = 23;

  // Maps layout ids 401..450 to their generated bindings after checking the root tag.
  public final ViewDataBinding getDataBinder3(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The ids run without gaps from 401 to 450, one layout per id, and follow the alphabetical
    // order of the layout names. Changing an id means changing its case number, tag string and
    // binding class together. A case that pairs one layout's id with another layout's tag will
    // always throw.
    switch(layoutId) {
      case  401: {
        // The literal is on the left of equals, so a null tag does not throw NullPointerException.
        // It simply fails the match and reaches the throw below, which reports "Received: null".
        // The match is exact and case-sensitive, including the "layout/" prefix and the "_0"
        // suffix.
        if ("layout/app_vh_essay_motor_card_pager_0".equals(tag)) {
          // A new binding is built on every call for the given view, and nothing is cached here.
          // The component and view are passed to the constructor exactly as received.
          return new AppVhEssayMotorCardPagerBindingImpl(bindingComponent, view);
        }
        // A known id with a wrong tag is a hard failure, not a fallback to null. This keeps a view
        // from being bound with a class made for a different layout. String concatenation prints
        // the bad tag, or "null" when there is none.
        throw new IllegalArgumentException("The tag for app_vh_essay_motor_card_pager is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/app_vh_essay_source_0".equals(tag)) {
          return new AppVhEssaySourceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_source is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/app_vh_essay_video_0".equals(tag)) {
          return new AppVhEssayVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_video is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/app_vh_essay_vote_0".equals(tag)) {
          return new AppVhEssayVoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_essay_vote is invalid. Received: " + tag);
      }
      // The order is character order, so "author2" comes before "author_": '2' is 0x32 and '_' is
      // 0x5F. That is why 405 is author2_chunk and 406 is author_chunk.
      case  405: {
        if ("layout/app_vh_feed_author2_chunk_0".equals(tag)) {
          return new AppVhFeedAuthor2ChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_author2_chunk is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/app_vh_feed_author_chunk_0".equals(tag)) {
          return new AppVhFeedAuthorChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_author_chunk is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/app_vh_feed_back_auto_search_0".equals(tag)) {
          return new AppVhFeedBackAutoSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_back_auto_search is invalid. Received: " + tag);
      }
      // The same rule puts each "1" variant just before its plain form: big_image1_chunk (408)
      // before big_image_chunk (409), and big_video1_chunk (410) before big_video_chunk (411).
      case  408: {
        if ("layout/app_vh_feed_big_image1_chunk_0".equals(tag)) {
          return new AppVhFeedBigImage1ChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_big_image1_chunk is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/app_vh_feed_big_image_chunk_0".equals(tag)) {
          return new AppVhFeedBigImageChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_big_image_chunk is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/app_vh_feed_big_video1_chunk_0".equals(tag)) {
          return new AppVhFeedBigVideo1ChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_big_video1_chunk is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/app_vh_feed_big_video_chunk_0".equals(tag)) {
          return new AppVhFeedBigVideoChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_big_video_chunk is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/app_vh_feed_complaint_chunk_0".equals(tag)) {
          return new AppVhFeedComplaintChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_complaint_chunk is invalid. Received: " + tag);
      }
      // "details" sorts before "image", so dmoment_details_image1 takes 413, ahead of the whole
      // dmoment_image run that starts at 414.
      case  413: {
        if ("layout/app_vh_feed_dmoment_details_image1_0".equals(tag)) {
          return new AppVhFeedDmomentDetailsImage1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_details_image1 is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/app_vh_feed_dmoment_image1_0".equals(tag)) {
          return new AppVhFeedDmomentImage1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image1 is invalid. Received: " + tag);
      }
      // A name that extends another sorts right after it and before the next digit.
      // dmoment_image1_zone (415) therefore sits between dmoment_image1 (414) and dmoment_image2
      // (416), which moves image2 through image9 up by one.
      case  415: {
        if ("layout/app_vh_feed_dmoment_image1_zone_0".equals(tag)) {
          return new AppVhFeedDmomentImage1ZoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image1_zone is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/app_vh_feed_dmoment_image2_0".equals(tag)) {
          return new AppVhFeedDmomentImage2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image2 is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/app_vh_feed_dmoment_image3_0".equals(tag)) {
          return new AppVhFeedDmomentImage3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image3 is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/app_vh_feed_dmoment_image4_0".equals(tag)) {
          return new AppVhFeedDmomentImage4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image4 is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/app_vh_feed_dmoment_image5_0".equals(tag)) {
          return new AppVhFeedDmomentImage5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image5 is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/app_vh_feed_dmoment_image6_0".equals(tag)) {
          return new AppVhFeedDmomentImage6BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image6 is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/app_vh_feed_dmoment_image7_0".equals(tag)) {
          return new AppVhFeedDmomentImage7BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image7 is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/app_vh_feed_dmoment_image8_0".equals(tag)) {
          return new AppVhFeedDmomentImage8BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image8 is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/app_vh_feed_dmoment_image9_0".equals(tag)) {
          return new AppVhFeedDmomentImage9BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_dmoment_image9 is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/app_vh_feed_essay_0".equals(tag)) {
          return new AppVhFeedEssayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_essay is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/app_vh_feed_grid_image_chunk_0".equals(tag)) {
          return new AppVhFeedGridImageChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_grid_image_chunk is invalid. Received: " + tag);
      }
      // "info2" comes before "info_chunk" for the same '2' before '_' reason, giving 426 and 427.
      case  426: {
        if ("layout/app_vh_feed_info2_0".equals(tag)) {
          return new AppVhFeedInfo2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_info2 is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/app_vh_feed_info_chunk_0".equals(tag)) {
          return new AppVhFeedInfoChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_info_chunk is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/app_vh_feed_labels_0".equals(tag)) {
          return new AppVhFeedLabelsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_labels is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/app_vh_feed_location_chunk_0".equals(tag)) {
          return new AppVhFeedLocationChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_location_chunk is invalid. Received: " + tag);
      }
      // moment_action (430) is a prefix of the next two names, so it comes first. It is followed
      // by action_item (431) and action_new (432), since 'i' sorts before 'n'.
      case  430: {
        if ("layout/app_vh_feed_moment_action_0".equals(tag)) {
          return new AppVhFeedMomentActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_action is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/app_vh_feed_moment_action_item_0".equals(tag)) {
          return new AppVhFeedMomentActionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_action_item is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/app_vh_feed_moment_action_new_0".equals(tag)) {
          return new AppVhFeedMomentActionNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_action_new is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/app_vh_feed_moment_author_0".equals(tag)) {
          return new AppVhFeedMomentAuthorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_author is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/app_vh_feed_moment_circle_from_0".equals(tag)) {
          return new AppVhFeedMomentCircleFromBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_circle_from is invalid. Received: " + tag);
      }
      // The moment_image run, 435 to 443, has no zone variant. It is exactly nine consecutive ids
      // for image1 to image9, unlike the dmoment run, which has ten entries from 414 to 423.
      case  435: {
        if ("layout/app_vh_feed_moment_image1_0".equals(tag)) {
          return new AppVhFeedMomentImage1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image1 is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/app_vh_feed_moment_image2_0".equals(tag)) {
          return new AppVhFeedMomentImage2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image2 is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/app_vh_feed_moment_image3_0".equals(tag)) {
          return new AppVhFeedMomentImage3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image3 is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/app_vh_feed_moment_image4_0".equals(tag)) {
          return new AppVhFeedMomentImage4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image4 is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/app_vh_feed_moment_image5_0".equals(tag)) {
          return new AppVhFeedMomentImage5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image5 is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/app_vh_feed_moment_image6_0".equals(tag)) {
          return new AppVhFeedMomentImage6BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image6 is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/app_vh_feed_moment_image7_0".equals(tag)) {
          return new AppVhFeedMomentImage7BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image7 is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/app_vh_feed_moment_image8_0".equals(tag)) {
          return new AppVhFeedMomentImage8BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image8 is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/app_vh_feed_moment_image9_0".equals(tag)) {
          return new AppVhFeedMomentImage9BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_image9 is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/app_vh_feed_moment_link_0".equals(tag)) {
          return new AppVhFeedMomentLinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_link is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/app_vh_feed_moment_location_0".equals(tag)) {
          return new AppVhFeedMomentLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_location is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/app_vh_feed_moment_text_0".equals(tag)) {
          return new AppVhFeedMomentTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_text is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/app_vh_feed_moment_time_line_0".equals(tag)) {
          return new AppVhFeedMomentTimeLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_time_line is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/app_vh_feed_moment_video_0".equals(tag)) {
          return new AppVhFeedMomentVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_moment_video is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/app_vh_feed_motor_kou_bei_chunk_0".equals(tag)) {
          return new AppVhFeedMotorKouBeiChunkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_motor_kou_bei_chunk is invalid. Received: " + tag);
      }
      // 450 is the last id this method handles. An id above it, or below 401, skips every case and
      // reaches the return below.
      case  450: {
        if ("layout/app_vh_feed_rc_0".equals(tag)) {
          return new AppVhFeedRcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_vh_feed_rc is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 401 to 450. For an id inside that range, the method
    // either returns a binding or throws, and never returns null.
    return null;
  }

}
