/*
 * Swaps the start-side icon of a text field between an active and a default image as it gains and
 * loses focus, with the image pair chosen by the login type. Every constructor goes through init,
 * which registers the view as its own focus listener, so a setLoginType call only affects the icon
 * from the next focus change on.
 */
package com.app.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.baseui.R;

public class LoginEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    public static final int LOGIN_USERNAME = 1;
    public static final int LOGIN_PASSWORD = 2;
    /**
     * Starts at 0, which matches neither constant, so onFocusChange changes nothing until
     * setLoginType is called with 1 or 2.
     */
    int loginType;

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public LoginEditText(Context context) {
        super(context);
        init();
    }

    public LoginEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init(){
        // Another call to setOnFocusChangeListener on this view replaces this listener and stops
        // the icon swap.
        setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (loginType ==LOGIN_USERNAME){
            if (hasFocus){
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.user_active, 0, 0, 0);
            }else{
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.user_default, 0, 0, 0);
            }
        }else if (loginType==LOGIN_PASSWORD){
            if (hasFocus){
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.password_active, 0, 0, 0);
            }else{
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.password_default, 0, 0, 0);


            }
        }
    }


}
