/*
 * Settings screen where horizontal swipes cycle a stored car color number from 1 to 7.
 * onCreateView inflates the layout, fills toolbar views in the host activity and sends touches on
 * the root view to a GestureDetector. onStart builds that detector, draws the background and
 * restores num from PreferenceUtil. Each accepted fling in mOnGestureListener steps num with
 * wraparound and calls changeColor, which redraws the images and writes num back. As a result, the
 * stored preference follows the last in-range number shown.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdadex.newremote.R;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.squareup.picasso.Picasso;

public class ChangeColorFragment extends BaseSettingFragment {

    /**
     * Inflated root view, assigned in onCreateView. onStart and changeColor find their images
     * through it, so both rely on onCreateView having run first, which the fragment lifecycle
     * ensures.
     */
    public View mRootView;
    /**
     * Created in onStart rather than onCreateView; the root view's touch listener forwards every
     * event to it.
     */
    private GestureDetector mGestureDetector;
    /**
     * Current color number, shared by onStart, the fling handler and changeColor. It stays 0 until
     * onStart reads a stored value from 1 to 7, and the fling handler wraps it at both ends.
     */
    private int num;


    /**
     * Redraws both images and saves num with setCarColor; a num outside 1 to 7 changes nothing and
     * saves nothing.
     */
    private final void changeColor(){
        Activity activity;
        ImageView imageView;
        PreferenceUtil util;
        ImageView base;
        activity = getActivity();
        util = PreferenceUtil.getInstance(activity.getApplicationContext());


        // The seven branches run identical steps, so any num from 1 to 7 shows the same two
        // images; only the stored number differs.
        if(num == 1){
            imageView = (ImageView) mRootView.findViewById(R.id.image);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(imageView);

            base = (ImageView) mRootView.findViewById(R.id.image_line);
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(base);

            util.setCarColor(num);
        }

        if(num == 2){
            imageView = (ImageView) mRootView.findViewById(R.id.image);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(imageView);

            base = (ImageView) mRootView.findViewById(R.id.image_line);
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(base);

            util.setCarColor(num);
        }

        if(num == 3){
            imageView = (ImageView) mRootView.findViewById(R.id.image);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(imageView);

            base = (ImageView) mRootView.findViewById(R.id.image_line);
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(base);

            util.setCarColor(num);
        }

        if(num == 4){
            imageView = (ImageView) mRootView.findViewById(R.id.image);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(imageView);

            base = (ImageView) mRootView.findViewById(R.id.image_line);
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(base);

            util.setCarColor(num);
        }

        if(num == 5){
            imageView = (ImageView) mRootView.findViewById(R.id.image);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(imageView);

            base = (ImageView) mRootView.findViewById(R.id.image_line);
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(base);

            util.setCarColor(num);
        }

        if(num == 6){
            imageView = (ImageView) mRootView.findViewById(R.id.image);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(imageView);

            base = (ImageView) mRootView.findViewById(R.id.image_line);
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(base);

            util.setCarColor(num);
        }

        if(num == 7){
            imageView = (ImageView) mRootView.findViewById(R.id.image);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(imageView);

            base = (ImageView) mRootView.findViewById(R.id.image_line);
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(base);

            util.setCarColor(num);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_change_color, container, false);

        // The title, help and back views are looked up in the host activity, not in mRootView, so
        // this screen depends on the activity's layout containing them.
        TextView titleText = (TextView)getActivity().findViewById(R.id.setting_title);
        titleText.setText(R.string.p_setting_change_color);

        ImageView help = (ImageView)getActivity().findViewById(R.id.help);
        help.setVisibility(View.VISIBLE);

        ImageView back = (ImageView)getActivity().findViewById(R.id.back);
        // Back pops the fragment back stack, undoing the transaction that showed this screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    getFragmentManager().popBackStack();
                } catch (ChangeColorException e){

                }
            }
        });
        // The detector's result is returned so that a consumed down event keeps the rest of the
        // gesture coming to this view.
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    return mGestureDetector.onTouchEvent(motionEvent);
                } catch (ChangeColorException e){
                    return false;
                }
            }
        });

        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new detector is built on each start, replacing any earlier one, and is wired to
        // mOnGestureListener.
        mGestureDetector = new GestureDetector(getActivity(), mOnGestureListener);

        ImageView imageView = (ImageView) mRootView.findViewById(R.id.background);
        Picasso.with(this.getActivity())
                .load(R.drawable.back)
                .into(imageView);


        PreferenceUtil util = PreferenceUtil.getInstance(this.getActivity().getApplicationContext());
        // A saved value outside 1 to 7 matches no branch below and leaves num unchanged, for
        // example 0 on the first start.
        int number = util.getCarColor();

        ImageView image2 = (ImageView) mRootView.findViewById(R.id.image_line);
        ImageView image = (ImageView) mRootView.findViewById(R.id.image);

        // Each stored value from 1 to 7 draws the same two images and copies the value into num,
        // so the next swipe steps from the saved number.
        if(number == 1){
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(image2);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(image);
            num = 1;
        }
        if(number == 2){
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(image2);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(image);
            num = 2;
        }
        if(number == 3){
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(image2);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(image);
            num = 3;
        }
        if(number == 4){
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(image2);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(image);
            num = 4;
        }
        if(number == 5){
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(image2);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(image);
            num = 5;
        }
        if(number == 6){
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(image2);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(image);
            num = 6;
        }

        if(number == 7){
            Picasso.with(this.getActivity()).load(R.drawable.line_white).into(image2);
            Picasso.with(this.getActivity()).load(R.drawable.carerr_base).into(image);
            num = 7;
        }
    }

    private final GestureDetector.SimpleOnGestureListener mOnGestureListener =
            new GestureDetector.SimpleOnGestureListener() {

                // Returning true marks the down event as handled, so onTouch returns true and the
                // root view receives the later events that onFling needs.
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2,
                                       float velocityX, float velocityY){
                    try {
                        // A fling that moves more than 250 pixels vertically is ignored, so a
                        // mostly vertical drag never changes the color.
                        if (Math.abs(e1.getY() - e2.getY()) > 250)
                            return false;

                        // A leftward fling advances the number when it ends more than 120 pixels
                        // left of its start and moves faster than 200 horizontally. The mirror
                        // case below steps the number back.
                        if (e1.getX() - e2.getX() > 120
                                && Math.abs(velocityX) > 200) {
                            num++;
                            // Wraps past the top: at num 7, a left fling gives 8, which is reset
                            // to 1.
                            if (num == 8) {
                                num = 1;
                            }
                            changeColor();
                        } else if (e2.getX() - e1.getX() > 120
                                && Math.abs(velocityX) > 200) {
                            num--;
                            // Wraps past the bottom: at num 1, a right fling gives 0, which is
                            // reset to 7.
                            if (num == 0) {
                                num = 7;
                            }
                            changeColor();
                        }
                    } catch (Exception e) {
                    }
                    // Returns false in every case, including after a color change, and the touch
                    // listener passes this value back for the up event.
                    return false;
                }
            };
}
