package pk.com.galbenia.jazznoclive.Activity;

import android.widget.Toast;

class ErrorResponseListener5 implements b.a.a.s.a_2 {
            final TchDashboardFragment fragment;

            ErrorResponseListener5(TchDashboardFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onErrorResponse(b.a.a.x error) {
                Toast mToast;
                // When error.a is non-null and error.a.a is 401, the toast shows just "401". Every
                // other case shows error.getMessage().
                if (error.a != null && error.a.a == 401) {
                    mToast = Toast.makeText(fragment.getActivity(), String.valueOf(error.a.a), Toast.LENGTH_LONG);

                } else {
                    mToast = Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_LONG);

                }
                mToast.show();

                // The dialog is dismissed on both branches after the toast.
                fragment.progressDialog.dismiss();
            }
        }
