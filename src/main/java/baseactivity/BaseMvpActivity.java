package baseactivity;

import moxy.MvpAppCompatActivity;

/** Base of the app's Moxy screens; the presenters are attached through MvpAppCompatActivity. */
public abstract class BaseMvpActivity extends MvpAppCompatActivity {
}
