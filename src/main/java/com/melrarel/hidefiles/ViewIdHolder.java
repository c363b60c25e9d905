package com.melrarel.hidefiles;

/**
 * Ids of the views in the earlier version's layouts (question_activity, ask_question_activity,
 * add_security_activity), as its screens look them up through findCachedViewById.
 */
public final class ViewIdHolder {

    private ViewIdHolder() {
    }

    public static final class ViewIds {
        public static final int btnOK = R.id.btnOK;
        public static final int edtQuestion = R.id.edtQuestion;
        public static final int edtAnswer = R.id.edtAnswer;
        public static final int questionSpinner = R.id.questionSpinner;
        public static final int edtTitle = R.id.edtTitle;
        public static final int edtUserName = R.id.edtUserName;
        public static final int edtPwd = R.id.edtPwd;

        private ViewIds() {
        }
    }
}
