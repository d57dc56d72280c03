/*
 * Builds a page from the fragment_help_notice layout with six collapsible sections; each section
 * has a header row plus_N, a text view plus_N_button and a body expand_N. Every header gets a
 * click listener that flips its body between GONE and VISIBLE and writes the empty sign string
 * into its text view. When the argument key read at the start equals a section's computed key,
 * that body is toggled at once, and a Runnable posted 50 ms later scrolls the shared ScrollView to
 * that header. Listeners look views up through the captured rootView, but the delayed scrolls look
 * them up through getActivity(), so the view must be attached to the activity by then.
 */
package com.ixdadex.newremote;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixdadex.newremote.ui.fragment.setting.BaseSettingFragment;

/**
 * Its only work is in onCreateView; it keeps no fields, so all per-section state lives in the
 * views' visibility.
 */
public class HelpNoticeFragment extends BaseSettingFragment {

    /**
     * Runs the six sections in a fixed order: find header, attach listener, then compare the
     * argument key with that section's key. Returns the inflated root, which the anonymous
     * listeners and runnables keep referencing after this method returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Bundle is dereferenced without a null check on the next branch, so this fragment
        // expects to be created with arguments set.
        final Bundle arguments = getArguments();
        // Names the section that is expanded and scrolled to when the page opens
        String openSection = null;
        // Integer.parseInt("0") is 0, so this test is false every time and only the else branch
        // runs; the same holds for every such test below.
        if (Integer.parseInt("0") != 0) {
        } else {
            // Reads the section key under the name returned by ConfigTextDecoder.valueOf(3, 3,
            // ""); an absent key yields the empty default, which is compared with each section key
            // below.
            openSection = arguments.getString(ConfigTextDecoder.valueOf(3, 3, ""), "");
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_help_notice, container, false);
        ScrollView helpScrollView = null;

        // Reused for each of the six headers in turn; only its current value is used when each
        // listener is attached, so reassigning it later does not affect earlier listeners.
        LinearLayout plusLayout = null;

        if (Integer.parseInt("0") != 0) {
        } else {
            helpScrollView = (ScrollView) rootView.findViewById(R.id.scrollview);
        }

        if (Integer.parseInt("0") != 0) {
        } else {
            plusLayout = rootView.findViewById(R.id.plus_1);
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            // The anonymous listener captures rootView, which must stay effectively final for this
            // to compile.
            plusLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    TextView toggleButton = null;
                    LinearLayout expandableLayout = null;

                    if (Integer.parseInt("0") != 0) {
                    } else {
                        // Lookups happen on every click instead of once, so the listener keeps
                        // working against whatever views rootView holds at click time.
                        toggleButton = rootView.findViewById(R.id.plus_1_button);
                        expandableLayout = null;
                    }

                    if (Integer.parseInt("0") != 0) {
                    } else {
                        expandableLayout = rootView.findViewById(R.id.expand_1);
                    }

                    if (expandableLayout == null || toggleButton == null) {
                        //can't find the layout, do nothing
                        return;
                    }

                    // The text view receives this empty string on every toggle, in both
                    // directions, so its text ends up empty after the first click.
                    String sign = "";
                    // Only GONE counts as collapsed; a body that is INVISIBLE is treated as
                    // expanded and gets set to GONE.
                    if (expandableLayout.getVisibility() == View.GONE) {
                        expandableLayout.setVisibility(View.VISIBLE);
                    } else {
                        expandableLayout.setVisibility(View.GONE);
                    }
                    toggleButton.setText(sign);
                }
            });
        }
        // Builds section 1's key argument: 1 * (90 + 30) = 120, then 120 + 6 = 126, and 126 / (12
        // + 12) = 5, giving ConfigTextDecoder.valueOf(5, 6, "").
        int time = 1;
        if (Integer.parseInt("0") != 0) {
        } else {
            time *= (90 + 30);
        }

        if (Integer.parseInt("0") != 0) {
        } else {
            time += 6;
        }
        // Calling equals on the computed key means a null openSection simply does not match
        // instead of throwing.
        if (ConfigTextDecoder.valueOf(time / (12 + 12), 6, "").equals(openSection)) {
            // The no-argument Handler binds to the calling thread's Looper, here the main thread
            // running onCreateView, so the runnable later runs on the UI thread.
            Handler handler = new Handler();
            if (Integer.parseInt("0") != 0) {
            } else {
                // The 50 ms delay lets the fragment's view be attached and laid out first, since
                // the runnable finds views through the activity and reads getTop, which is 0
                // before layout.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ScrollView scrollView = null;
                        LinearLayout expandableLayout = null;
                        if (Integer.parseInt("0") != 0) {
                        } else {
                            // Unlike the listeners, this lookup goes through getActivity(), which
                            // must still be non-null when the delayed runnable fires.
                            expandableLayout = (LinearLayout) getActivity().findViewById(R.id.plus_1);
                        }
                        if (Integer.parseInt("0") != 0) {
                        } else {
                            scrollView = (ScrollView) getActivity().findViewById(R.id.scrollview);
                        }
                        // getTop is measured from the header's parent, so the scroll lands on the
                        // header only when that parent's top is at the start of the scrolled
                        // content.
                        scrollView.scrollTo(0, expandableLayout.getTop());
                    }
                }, 50);
            }
            TextView toggleButton = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                toggleButton = rootView.findViewById(R.id.plus_1_button);
            }
            // This toggle runs synchronously during onCreateView, before the delayed scroll, so a
            // body that starts GONE is already visible when the scroll happens.
            LinearLayout expandableLayout = rootView.findViewById(R.id.expand_1);
            //The logic of this section is same as the click listener
            if (expandableLayout != null && toggleButton != null) {
                String sign = "";
                if (expandableLayout.getVisibility() == View.GONE) {
                    expandableLayout.setVisibility(View.VISIBLE);
                } else {
                    expandableLayout.setVisibility(View.GONE);
                }
                toggleButton.setText(sign);
            }
        }

        if (Integer.parseInt("0") != 0) {
        } else {
            plusLayout = rootView.findViewById(R.id.plus_2);
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            // Same toggle as section 1, bound to plus_2, plus_2_button and expand_2.
            plusLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    TextView toggleButton = null;
                    LinearLayout expandableLayout = null;

                    if (Integer.parseInt("0") != 0) {
                    } else {
                        toggleButton = rootView.findViewById(R.id.plus_2_button);
                        expandableLayout = null;
                    }

                    if (Integer.parseInt("0") != 0) {
                    } else {
                        expandableLayout = rootView.findViewById(R.id.expand_2);
                    }

                    if (expandableLayout == null || toggleButton == null) {
                        //can't find the layout, do nothing
                        return;
                    }

                    String sign = "";
                    if (expandableLayout.getVisibility() == View.GONE) {
                        expandableLayout.setVisibility(View.VISIBLE);
                    } else {
                        expandableLayout.setVisibility(View.GONE);
                    }
                    toggleButton.setText(sign);
                }
            });
        }
        // Section 2's key: (9 * 4 + 3 + 3) = 42, and 42 / (4 + (4 + 4)) = 42 / 12 = 3 by integer
        // division, giving CharsetNameProvider.endsWith("", 3).
        if (CharsetNameProvider.endsWith("", (9 * 4 + 3 + 3) / (4 + (4 + 4)))
                .equals(openSection)) {
            Handler handler = new Handler();
            if (Integer.parseInt("0") != 0) {
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ScrollView scrollView = null;
                        LinearLayout expandableLayout = null;
                        if (Integer.parseInt("0") != 0) {
                        } else {
                            expandableLayout = (LinearLayout) getActivity().findViewById(R.id.plus_2);
                        }
                        if (Integer.parseInt("0") != 0) {
                        } else {
                            scrollView = (ScrollView) getActivity().findViewById(R.id.scrollview);
                        }
                        // Scrolls to plus_2's top inside the scroll view, as section 1 does for
                        // its own header.
                        scrollView.scrollTo(0, expandableLayout.getTop());
                    }
                }, 50);
            }
            TextView toggleButton = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                toggleButton = rootView.findViewById(R.id.plus_2_button);
            }
            // Toggles expand_2 immediately, before the posted scroll runs.
            LinearLayout expandableLayout = rootView.findViewById(R.id.expand_2);
            //The logic of this section is same as the click listener
            if (expandableLayout != null && toggleButton != null) {
                String sign = "";
                if (expandableLayout.getVisibility() == View.GONE) {
                    expandableLayout.setVisibility(View.VISIBLE);
                } else {
                    expandableLayout.setVisibility(View.GONE);
                }
                toggleButton.setText(sign);
            }
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            plusLayout = rootView.findViewById(R.id.plus_3);
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            // Same toggle pattern, bound to plus_3, plus_3_button and expand_3.
            plusLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    TextView toggleButton = null;
                    LinearLayout expandableLayout = null;

                    if (Integer.parseInt("0") != 0) {
                    } else {
                        toggleButton = rootView.findViewById(R.id.plus_3_button);
                        expandableLayout = null;
                    }

                    if (Integer.parseInt("0") != 0) {
                    } else {
                        expandableLayout = rootView.findViewById(R.id.expand_3);
                    }

                    if (expandableLayout == null || toggleButton == null) {
                        //can't find the layout, do nothing
                        return;
                    }

                    String sign = "";
                    if (expandableLayout.getVisibility() == View.GONE) {
                        expandableLayout.setVisibility(View.VISIBLE);
                    } else {
                        expandableLayout.setVisibility(View.GONE);
                    }
                    toggleButton.setText(sign);
                }
            });
        }

        // Section 3's key argument: 1 * 150 = 150, plus 4 + (4 + 4) = 12 gives 162, and 162 / (2 *
        // 4 * 5) = 162 / 40 = 4 after truncation.
        int sectionThreeKey = 1;
        if (Integer.parseInt("0") != 0) {
        } else {
            sectionThreeKey *= 150;
            sectionThreeKey += 4 + (4 + 4);
        }
        // The computed 4 is passed to LastIndexFinder.lastIndexOf with an empty string, and the
        // result is compared with the argument key.
        if (LastIndexFinder.lastIndexOf(sectionThreeKey / (2 * 4 * 5), "")
                .equals(openSection)) {
            Handler handler = new Handler();
            if (Integer.parseInt("0") != 0) {
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ScrollView scrollView = null;
                        LinearLayout expandableLayout = null;
                        if (Integer.parseInt("0") != 0) {
                        } else {
                            expandableLayout = (LinearLayout) getActivity().findViewById(R.id.plus_3);
                        }
                        if (Integer.parseInt("0") != 0) {
                        } else {
                            scrollView = (ScrollView) getActivity().findViewById(R.id.scrollview);
                        }
                        // Scrolls to plus_3 after the 50 ms delay, using the header's top as the
                        // target offset.
                        scrollView.scrollTo(0, expandableLayout.getTop());
                    }
                }, 50);
            }
            TextView toggleButton = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                toggleButton = rootView.findViewById(R.id.plus_3_button);
            }
            LinearLayout expandableLayout = rootView.findViewById(R.id.expand_3);
            //The logic of this section is same as the click listener
            if (expandableLayout != null && toggleButton != null) {
                String sign = "";
                if (expandableLayout.getVisibility() == View.GONE) {
                    expandableLayout.setVisibility(View.VISIBLE);
                } else {
                    expandableLayout.setVisibility(View.GONE);
                }
                toggleButton.setText(sign);
            }
        }

        if (Integer.parseInt("0") != 0) {
        } else {
            plusLayout = rootView.findViewById(R.id.plus_4);
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            // Same toggle pattern, bound to plus_4, plus_4_button and expand_4.
            plusLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    TextView toggleButton = null;
                    LinearLayout expandableLayout = null;

                    if (Integer.parseInt("0") != 0) {
                    } else {
                        toggleButton = rootView.findViewById(R.id.plus_4_button);
                        expandableLayout = null;
                    }

                    if (Integer.parseInt("0") != 0) {
                    } else {
                        expandableLayout = rootView.findViewById(R.id.expand_4);
                    }

                    if (expandableLayout == null || toggleButton == null) {
                        //can't find the layout, do nothing
                        return;
                    }

                    String sign = "";
                    if (expandableLayout.getVisibility() == View.GONE) {
                        expandableLayout.setVisibility(View.VISIBLE);
                    } else {
                        expandableLayout.setVisibility(View.GONE);
                    }
                    toggleButton.setText(sign);
                }
            });
        }

        // Section 4's key: (10 + (10 + 10) + 6) = 36, and 36 / (10 + 10) = 1 by integer division,
        // giving TextPrefixer.startsWith(8, 1, "").
        if (TextPrefixer.startsWith(8, ((10 + (10 + 10) + 6) / (10 + 10)), "")
                .equals(openSection)) {
            Handler handler = new Handler();
            if (Integer.parseInt("0") != 0) {
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ScrollView scrollView = null;
                        LinearLayout expandableLayout = null;
                        if (Integer.parseInt("0") != 0) {
                        } else {
                            expandableLayout = (LinearLayout) getActivity().findViewById(R.id.plus_4);
                        }
                        if (Integer.parseInt("0") != 0) {
                        } else {
                            scrollView = (ScrollView) getActivity().findViewById(R.id.scrollview);
                        }
                        // Scrolls to plus_4 once the delayed runnable runs on the main thread.
                        scrollView.scrollTo(0, expandableLayout.getTop());
                    }
                }, 50);
            }
            TextView toggleButton = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                toggleButton = rootView.findViewById(R.id.plus_4_button);
            }
            LinearLayout expandableLayout = rootView.findViewById(R.id.expand_4);
            //The logic of this section is same as the click listener
            if (expandableLayout != null && toggleButton != null) {
                String sign = "";
                if (expandableLayout.getVisibility() == View.GONE) {
                    expandableLayout.setVisibility(View.VISIBLE);
                } else {
                    expandableLayout.setVisibility(View.GONE);
                }
                toggleButton.setText(sign);
            }
        }

        if (Integer.parseInt("0") != 0) {
        } else {
            plusLayout = rootView.findViewById(R.id.plus_5);
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            // Same toggle pattern, bound to plus_5, plus_5_button and expand_5.
            plusLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    TextView toggleButton = null;
                    LinearLayout expandableLayout = null;

                    if (Integer.parseInt("0") != 0) {
                    } else {
                        toggleButton = rootView.findViewById(R.id.plus_5_button);
                        expandableLayout = null;
                    }

                    if (Integer.parseInt("0") != 0) {
                    } else {
                        expandableLayout = rootView.findViewById(R.id.expand_5);
                    }

                    if (expandableLayout == null || toggleButton == null) {
                        //can't find the layout, do nothing
                        return;
                    }

                    String sign = "";
                    if (expandableLayout.getVisibility() == View.GONE) {
                        expandableLayout.setVisibility(View.VISIBLE);
                    } else {
                        expandableLayout.setVisibility(View.GONE);
                    }
                    toggleButton.setText(sign);
                }
            });
        }


        // Only terms[0] and terms[3] feed the sum; terms[0] starts at 10 but is overwritten with
        // 20 in the always-taken branch.
        int terms[] = { 10, 0, 0, 0 };
        int sum = 1;
        if (Integer.parseInt("0") != 0) {
        } else {
            terms[0] = 20;
            // Shifting left by 2 multiplies by 4, so terms[3] becomes 20 * 4 = 80.
            terms[3] = terms[0] << 2;
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            // sum = (20 + 20) + 80 = 120; the starting value of 1 is discarded.
            sum = ((terms[0] + terms[0]) + terms[3]);
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            sum += (4 + 4);
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            // 128 / (6 << 2) = 128 / 24 = 5 after truncation, so section 5's key is
            // CharsetNameProvider.endsWith("", 5).
            sum /= (6 << 2);
        }
        if (CharsetNameProvider.endsWith("", sum)
                .equals(openSection)) {
            Handler handler = new Handler();
            if (Integer.parseInt("0") != 0) {
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ScrollView scrollView = null;
                        LinearLayout expandableLayout = null;
                        if (Integer.parseInt("0") != 0) {
                        } else {
                            expandableLayout = (LinearLayout) getActivity().findViewById(R.id.plus_5);
                        }
                        if (Integer.parseInt("0") != 0) {
                        } else {
                            scrollView = (ScrollView) getActivity().findViewById(R.id.scrollview);
                        }
                        // Scrolls to plus_5, mirroring the earlier sections.
                        scrollView.scrollTo(0, expandableLayout.getTop());
                    }
                }, 50);
            }
            TextView toggleButton = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                toggleButton = rootView.findViewById(R.id.plus_5_button);
            }
            LinearLayout expandableLayout = rootView.findViewById(R.id.expand_5);
            //The logic of this section is same as the click listener
            if (expandableLayout != null && toggleButton != null) {
                String sign = "";
                if (expandableLayout.getVisibility() == View.GONE) {
                    expandableLayout.setVisibility(View.VISIBLE);
                } else {
                    expandableLayout.setVisibility(View.GONE);
                }
                toggleButton.setText(sign);
            }
        }


        if (Integer.parseInt("0") != 0) {
        } else {
            plusLayout = rootView.findViewById(R.id.plus_6);
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            // Same toggle pattern, bound to plus_6, plus_6_button and expand_6.
            plusLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    TextView toggleButton = null;
                    LinearLayout expandableLayout = null;

                    if (Integer.parseInt("0") != 0) {
                    } else {
                        toggleButton = rootView.findViewById(R.id.plus_6_button);
                        expandableLayout = null;
                    }

                    if (Integer.parseInt("0") != 0) {
                    } else {
                        expandableLayout = rootView.findViewById(R.id.expand_6);
                    }

                    if (expandableLayout == null || toggleButton == null) {
                        //can't find the layout, do nothing
                        return;
                    }

                    String sign = "";
                    if (expandableLayout.getVisibility() == View.GONE) {
                        expandableLayout.setVisibility(View.VISIBLE);
                    } else {
                        expandableLayout.setVisibility(View.GONE);
                    }
                    toggleButton.setText(sign);
                }
            });
        }
        // Section 6's key argument: 100 + 30 = 130, plus 4 + (4 + 4) = 12 gives 142, and 142 / 40
        // = 3 after truncation.
        int total = (100 + 30);
        if (Integer.parseInt("0") != 0) {
        } else {
            total += (4 + (4 + 4));
        }
        // Yields ConfigTextDecoder.valueOf(3, 65, ""); unlike the other sections, the key is held
        // in a local before the comparison.
        String sectionSixKey = (ConfigTextDecoder.valueOf((total / 40), 65, ""));
        // If several section keys were equal, each matching section would toggle and post its own
        // scroll, and the last runnable to run would decide the final position.
        if (sectionSixKey.equals(openSection)) {
            Handler handler = new Handler();
            if (Integer.parseInt("0") != 0) {
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ScrollView scrollView = null;
                        LinearLayout expandableLayout = null;
                        if (Integer.parseInt("0") != 0) {
                        } else {
                            expandableLayout = (LinearLayout) getActivity().findViewById(R.id.plus_6);
                        }
                        if (Integer.parseInt("0") != 0) {
                        } else {
                            scrollView = (ScrollView) getActivity().findViewById(R.id.scrollview);
                        }
                        // Scrolls to plus_6, the last section, with the same 50 ms timing as the
                        // others.
                        scrollView.scrollTo(0, expandableLayout.getTop());
                    }
                }, 50);
            }
            TextView toggleButton = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                toggleButton = rootView.findViewById(R.id.plus_6_button);
            }
            // Toggles expand_6 immediately, following the same rule as the click listener.
            LinearLayout expandableLayout = rootView.findViewById(R.id.expand_6);
            //The logic of this section is same as the click listener
            if (expandableLayout != null && toggleButton != null) {
                String sign = "";
                if (expandableLayout.getVisibility() == View.GONE) {
                    expandableLayout.setVisibility(View.VISIBLE);
                } else {
                    expandableLayout.setVisibility(View.GONE);
                }
                toggleButton.setText(sign);
            }
        }

        // Returned with all six listeners attached and any requested section already expanded; the
        // matching scroll, if any, is still pending on the Handler.
        return rootView;
    }

    /**
     * Adds nothing beyond the superclass; posted runnables are not removed here, so a scroll can
     * still fire after the view is destroyed if it falls within the 50 ms window.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
