package com.zoho.showtime.viewer_aar.util.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.persistance.VotesCount;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;

/**
 * INSTANCE.sendVote();<br>
 * INSTANCE.reactUiForVoteClick();<br>
 * INSTANCE.populateVoteCount();<br>
 * INSTANCE.initVoteViewHolder();<br>
 */
public enum VoteUtils {
    INSTANCE;

    private static final String TAG = VoteUtils.class.getSimpleName();

    /**
     * @param context caller context
     * @param voteId if exists, update vote sent else create
     * @param questionId id of the question to be voted
     * @param entityId id of the entity
     * @param flag vote flag
     *
     * @return true if vote was sent
     */
    public final boolean sendVote(Context context, String voteId, String questionId, String entityId, int flag) {

        // When offline, nothing is sent; the user gets a no-connection toast and the caller gets
        // false.
        if (!PEXUtility.getInstance().isConnected()) {
            VmToast.makeActionBarText(context, R.string.no_connection, VmToast.LENGTH_SHORT).show();
            return false;
        }

        // A null voteId means this user has no vote yet, so a new vote is sent; otherwise the
        // existing vote is updated with the new flag.
        if (voteId == null) {
            PEXUtility.getInstance().sendPEXVoteRequest(entityId, questionId, flag);
        } else {
            PEXUtility.getInstance().updatePEXVoteRequestForQuestion(voteId, flag);
        }
        return true;
    }

    /**
     * caller this func to init vote viewholder during view bind<br>
     */
    public final void initVoteViewHolder(VoteViewHolder viewHolder, View parent) {
        viewHolder.upvoteLayout = parent.findViewById(R.id.upvote_layout);
        viewHolder.downvoteLayout = parent.findViewById(R.id.downvote_layout);
        // The count texts are searched inside their layouts, so both layouts must be found first
        // and must exist, or this throws.
        viewHolder.upvoteCountText = viewHolder.upvoteLayout.findViewById(R.id.upvote_count_text);
        viewHolder.downvoteCountText = viewHolder.downvoteLayout.findViewById(R.id.downvote_count_text);
        viewHolder.upvoteBtn = parent.findViewById(R.id.upvote_btn);
        viewHolder.downvoteBtn = parent.findViewById(R.id.downvote_btn);
    }

    /**
     * caller this func to init vote viewholder from a dialog<br>
     */
    public final void initVoteViewHolder(VoteViewHolder viewHolder, Dialog dialog) {
        viewHolder.upvoteLayout = dialog.findViewById(R.id.upvote_layout);
        viewHolder.downvoteLayout = dialog.findViewById(R.id.downvote_layout);
        viewHolder.upvoteCountText = viewHolder.upvoteLayout.findViewById(R.id.upvote_count_text);
        viewHolder.downvoteCountText = viewHolder.downvoteLayout.findViewById(R.id.downvote_count_text);
        viewHolder.upvoteBtn = dialog.findViewById(R.id.upvote_btn);

        viewHolder.downvoteBtn = dialog.findViewById(R.id.downvote_btn);
    }

    /**
     * caller this func to populate  vote count during view bind<br>
     *
     * @param viewHolder           viewholder initialised with view
     * @param userVotesCount       vote count of the particular votes for a user
     * @param numberOfVotesToReact votes to display in the count textviews
     */

    public final void populateVoteCount(VoteViewHolder viewHolder, VotesCount userVotesCount, VotesCount numberOfVotesToReact) {

        // Negative counts are shown as 0, which also keeps the text parseable as an int for
        // reactUiForVoteClick.
        viewHolder.upvoteCountText.setText(String.valueOf(numberOfVotesToReact.upVotes > 0 ? numberOfVotesToReact.upVotes : 0));

        viewHolder.downvoteCountText.setText(String.valueOf(numberOfVotesToReact.downVotes > 0 ? numberOfVotesToReact.downVotes : 0));

        // Tags mark each side's state: 1 means this side holds the user's vote, 0 means the other
        // side does, and -1 means no vote.
        if (userVotesCount.voteId != null) {

            // If a voteId exists but neither count is positive, the item is shown as having no vote.
            if (userVotesCount.upVotes > 0) {
                enableUpVoteBtn(viewHolder.upvoteBtn, userVotesCount.upVotes > 0);
                enableDownVoteBtn(viewHolder.downvoteBtn, false);
                viewHolder.upvoteLayout.setTag(Integer.valueOf(1));
                viewHolder.downvoteLayout.setTag(Integer.valueOf(0));
            } else if (userVotesCount.downVotes > 0) {
                enableUpVoteBtn(viewHolder.upvoteBtn, false);
                enableDownVoteBtn(viewHolder.downvoteBtn, userVotesCount.downVotes > 0);
                viewHolder.upvoteLayout.setTag(Integer.valueOf(0));
                viewHolder.downvoteLayout.setTag(Integer.valueOf(1));
            } else {
                enableUpVoteBtn(viewHolder.upvoteBtn, false);
                enableDownVoteBtn(viewHolder.downvoteBtn, false);
                viewHolder.upvoteLayout.setTag(Integer.valueOf(-1));
                viewHolder.downvoteLayout.setTag(Integer.valueOf(-1));
            }
        } else {
            enableUpVoteBtn(viewHolder.upvoteBtn, false);
            enableDownVoteBtn(viewHolder.downvoteBtn, false);
            viewHolder.upvoteLayout.setTag(Integer.valueOf(-1));
            viewHolder.downvoteLayout.setTag(Integer.valueOf(-1));
        }
    }

    /**
     * caller this func to react on vote clicks<br>
     *
     * @param viewHolder viewholder initialised with view
     * @param isUpvoted  true if upvoted, otherwise downvoted
     */
    public final void reactUiForVoteClick(VoteViewHolder viewHolder, boolean isUpvoted) {

        // The displayed counts are the source of truth here, so they must hold plain integers.
        int upVotes = Integer.parseInt(viewHolder.upvoteCountText.getText().toString());
        int downVotes = Integer.parseInt(viewHolder.downvoteCountText.getText().toString());

        if (isUpvoted) {
            // A click adds to one side and takes from the other only if the user's vote was there.
            // Example: up 3, down 1 held by the user becomes 4 and 0; with no vote, up 3, down 2
            // becomes 4 and 2.
            upVotes++;
            if (Integer.valueOf(1).equals(viewHolder.downvoteLayout.getTag())) {
                downVotes--;
            }
            enableUpVoteBtn(viewHolder.upvoteBtn, upVotes > 0);
            enableDownVoteBtn(viewHolder.downvoteBtn, false);
            viewHolder.upvoteLayout.setTag(Integer.valueOf(1));
            viewHolder.downvoteLayout.setTag(Integer.valueOf(0));
            ViewMoteUtil.INSTANCE.makeBounceAnimation(viewHolder.upvoteBtn, 350);
        } else {
            if (Integer.valueOf(1).equals(viewHolder.upvoteLayout.getTag())) {
                upVotes--;
            }
            downVotes++;
            enableUpVoteBtn(viewHolder.upvoteBtn, false);
            enableDownVoteBtn(viewHolder.downvoteBtn, downVotes > 0);
            viewHolder.upvoteLayout.setTag(Integer.valueOf(0));
            viewHolder.downvoteLayout.setTag(Integer.valueOf(1));
            ViewMoteUtil.INSTANCE.makeBounceAnimation(viewHolder.downvoteBtn, 350);
        }

        // Clamped so moving a vote off a side already at zero never shows a negative count.
        viewHolder.upvoteCountText.setText(String.valueOf((upVotes > 0) ? upVotes : 0));

        viewHolder.downvoteCountText.setText(String.valueOf((downVotes > 0) ? downVotes : 0));
    }

    private void enableUpVoteBtn(ImageButton upvoteBtn, boolean enable) {
        if (enable) {
            // Enabled buttons show full opacity and the enabled icon; disabled ones show half
            // opacity and the disabled icon.
            upvoteBtn.setAlpha(1f);
            upvoteBtn.setImageResource(R.drawable.ic_upvote_enabled);
        } else {
            upvoteBtn.setAlpha(0.5f);
            upvoteBtn.setImageResource(R.drawable.ic_upvote_disabled);
        }
    }

    private void enableDownVoteBtn(ImageButton downvoteBtn, boolean enable) {
        if (enable) {
            downvoteBtn.setAlpha(1f);
            downvoteBtn.setImageResource(R.drawable.ic_downvote_enabled);
        } else {
            downvoteBtn.setAlpha(0.5f);
            downvoteBtn.setImageResource(R.drawable.ic_downvote_disabled);
        }
    }

    /**
     * Filled by initVoteViewHolder and then read by populateVoteCount and reactUiForVoteClick.
     */
    public static class VoteViewHolder {
        public View upvoteLayout, downvoteLayout;
        public TextView upvoteCountText;
        public TextView downvoteCountText;
        public ImageButton upvoteBtn;
        public ImageButton downvoteBtn;

    }
}
