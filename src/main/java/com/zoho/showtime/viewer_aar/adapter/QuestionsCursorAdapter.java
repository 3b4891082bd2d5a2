/*
 * Binds the rows of a talk's question cursor to list items. newView inflates a row and stores its
 * text views in a ViewHolder tag, and bindView reads that tag back, so the two must agree on the
 * holder. Each bind also asks the viewer store for the question's vote counts, which means one
 * lookup for every row bound. talkId is only stored and handed back.
 */
package com.zoho.showtime.viewer_aar.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract.QuestionsCommentsTable;
import com.zoho.showtime.viewer_aar.persistance.VotesCount;

/**
 * Rows of a talk's questions as the local viewer store lists them: who asked, when, the question,
 * the presenter's answer (when there is one) and the votes it has.
 */
public class QuestionsCursorAdapter extends CursorAdapter {
    private final String talkId;

    public QuestionsCursorAdapter(Context context, Cursor cursor, String talkId) {
        super(context, cursor, 0);
        this.talkId = talkId;
    }

    public String getTalkId() {
        return talkId;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.questions_list_item, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.nameText = view.findViewById(R.id.question_audience_name_text);
        holder.timeText = view.findViewById(R.id.question_time_text);
        holder.questionText = view.findViewById(R.id.question_text);
        holder.answerText = view.findViewById(R.id.question_answer_text);
        holder.voteCountText = view.findViewById(R.id.question_vote_count_text);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.nameText.setText(string(cursor, QuestionsCommentsTable.AUDIENCE_NAME));
        holder.timeText.setText(string(cursor, QuestionsCommentsTable.FORMATTED_TIME));
        holder.questionText.setText(string(cursor, QuestionsCommentsTable.QUESTION_COMMENT_REPLY));
        String answer = string(cursor, "answerText");
        // Visibility is set on every bind because rows are recycled. A row that showed an answer
        // must hide it when the next question has none, whether the answer is empty or missing.
        holder.answerText.setVisibility(answer == null || answer.isEmpty() ? View.GONE : View.VISIBLE);
        holder.answerText.setText(answer);
        // counted from the store in either sort, as "By votes" orders them: the up-votes, or the down-votes when it has none
        VotesCount counts = ViewmoteDBContract.getInstance().getVotesCountForQuestion(string(cursor, QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID));
        // For example, 3 up-votes and 1 down-vote shows 3, while 0 up-votes and 2 down-votes shows
        // 2. The same number picks the plural form and fills the text.
        int votes = counts.upVotes > 0 ? counts.upVotes : counts.downVotes;
        holder.voteCountText.setText(context.getResources().getQuantityString(R.plurals.number_vote_text_no_brace, votes, votes));
    }

    private static String string(Cursor cursor, String column) {
        // getColumnIndex gives -1 for a column the cursor lacks, so such a column, such as
        // "answerText", reads as null instead of being fetched.
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getString(index) : null;
    }

    /**
     * Keeps a row's text views so that bindView does not have to look them up again.
     */
    static final class ViewHolder {
        TextView nameText;
        TextView timeText;
        TextView questionText;
        TextView answerText;
        TextView voteCountText;
    }
}
