package unnamed;

import android.view.View;

import com.brivatec.jiakaotikushuati.ui.exam.ExamResultActivity;

public final class ResultClickListener implements View.OnClickListener{
   public final int action;
   public final ExamResultActivity activity;

    public ResultClickListener(ExamResultActivity activity, int action_) {
        this.action = action_;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
       // 0 goes back at once (to the summary while reviewing). 1 runs review, 2 retry and any other
       // value scores, each wrapped in an ActionTask with its own code and run under the given key.
       switch (this.action) {
       case 0:
         ExamResultActivity.onCloseClicked(this.activity);
         return;
       case 1: {
          ActionTask task = new ActionTask(this,4);
          this.activity.runAction("result_review", task);
          return;
       }
       case 2: {
          ActionTask task = new ActionTask(this,5);
          this.activity.runAction("result_retry", task);
          return;
       }
       default: {
         ActionTask task = new ActionTask(this,6);
         this.activity.runAction("result_scores", task);
       }
       }
       
    }
}
