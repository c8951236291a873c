package com.pplive.sport.assist.view;

import com.pplive.sport.activity.GameActivity;

public class AssistDetails extends GameActivity {
}
