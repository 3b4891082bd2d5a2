package com.zoho.showtime.viewer_aar.activity.question;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;

/**
 * The questions screen of a talk: hosts the questions list (QuestionsFragment) and hands it the
 * talk id, the current slide id and the load request the caller put in the intent.
 */
public class QuestionsCommentsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questions_comments_activity);
        if (getSupportFragmentManager().findFragmentById(R.id.questions_fragment_container) == null) {
            Fragment questionsFragment = new QuestionsFragment();
            questionsFragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.questions_fragment_container, questionsFragment)
                    .commit();
        }
    }
}
