/*
 * Builds the mine tab, which shows the user name and saved account, lets the user log out after a
 * confirm dialog, and opens reference, release-notes and warning screens from six rows.
 * onCreateView inflates the layout once and keeps it in parentView. onViewCreated binds the
 * annotated fields to that view and fills the texts, and onDestroyView releases the binding. Row
 * taps reach onClick through the binding, while the logout button gets its own listener in
 * initView.
 */
package com.pelrovan.environmental.ui.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalvetra.commonlibrary.LibraryUtils;
import com.dalvetra.commonlibrary.widget.RoundImageView;
import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.base.BaseFragment;
import com.pelrovan.environmental.ui.activity.login.LoginActivity;

/**
 * 我的
 */

public class MineFragment extends BaseFragment {
    /**
     * Inflated on the first onCreateView and returned again on later calls, so the same view tree
     * outlives a destroyed fragment view.
     */
    private View parentView;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.user_name_text)
    TextView userNameText;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.release_notes_rl)
    RelativeLayout releaseNotesRl;
    @BindView(R.id.reference_rl)
    RelativeLayout referenceRl;
    @BindView(R.id.water_quality_rl)
    RelativeLayout waterQualityRl;
    @BindView(R.id.black_quality_rl)
    RelativeLayout blackQualityRl;
    @BindView(R.id.air_warning_rl)
    RelativeLayout airWarningRl;
    @BindView(R.id.river_warning_rl)
    RelativeLayout riverWarningRl;
    /**
     * Set anew on every onViewCreated and released in onDestroyView, so each bind is paired with
     * one unbind.
     */
    Unbinder unbinder;
    @BindView(R.id.exit_logon_btn)
    Button exitLogonBtn;
    @BindView(R.id.phone_text)
    TextView phoneText;
    /**
     * Reused by every row tap in onClick; each case replaces it before starting an activity.
     */
    private Intent intent = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null check lets a recreated fragment view reuse the tree inflated earlier instead of
        // inflating again.
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.fragment_mine, container, false);

        }

        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding uses parentView, the same tree that onCreateView returned, and must come before
        // initView, which reads the bound fields.
        unbinder = ButterKnife.bind(this, parentView);
        initView();

    }

    private void initView() {
        userNameText.setText(Application.getInstance().getString(R.string.user_name));
        // The account saved under sp_user_account is inserted into the user_account format string;
        // when none is saved, the unknown string is used instead.
        phoneText.setText(String.format(Application.getInstance().getString(R.string.user_account)
                , LibraryUtils.getSpUtil().getString("sp_user_account", Application.getInstance().getString(R.string.unknown))));
        // This listener is set here rather than through the binding, so unbind leaves it on the
        // button and its clicks are not debounced.
        exitLogonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.app_logo);
                builder.setTitle(getString(R.string.dialog_hint));
                builder.setMessage(getString(R.string.are_you_sure_you_want_to_log_out));
                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // With CLEAR_TOP, if LoginActivity is already in the task, the activities
                        // above it are finished and it comes to the front; the host activity is
                        // then finished as well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                // 设置一个NegativeButton
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    // Does nothing beyond the dialog closing itself after the tap.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
    }

    @OnClick({R.id.air_warning_rl, R.id.river_warning_rl, R.id.release_notes_rl,
            R.id.reference_rl, R.id.water_quality_rl, R.id.black_quality_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            //发布说明
            case R.id.release_notes_rl:
                intent = new Intent(getActivity(), ReleaseNotesActivity.class);
                startActivity(intent);
                break;
            //参考标准
            case R.id.reference_rl:
                intent = new Intent(getActivity(), AirQualityReferenceActivity.class);
                startActivity(intent);
                break;
            //地表水质量标准
            case R.id.water_quality_rl:
                intent = new Intent(getActivity(), WaterQualitySpecificationActivity.class);
                startActivity(intent);
                break;
            //污水综合排放标准
            case R.id.black_quality_rl:
                intent = new Intent(getActivity(), SewerageQualityReferenceActivity.class);
                startActivity(intent);
                break;
            //空气预警
            case R.id.air_warning_rl:
                intent = new Intent(getActivity(), WarningActivity.class);
                // The type extra picks the title in WarningActivity: true here for air, and false
                // in the next case for rivers.
                intent.putExtra("type", true);
                startActivity(intent);
                break;
            //河流预警
            case R.id.river_warning_rl:
                intent = new Intent(getActivity(), WarningActivity.class);
                intent.putExtra("type", false);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onViewCreated; calling it again without a new bind would
        // throw.
        unbinder.unbind();

    }
}
