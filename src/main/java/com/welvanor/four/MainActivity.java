/*
 * A single-screen multiple-choice quiz: it shows one question with four answer options, judges the
 * tapped option and moves on after a pause. _fuller loads every question and answer into two
 * string-keyed maps once at start. _rasfas advances current_question, shuffles which stored answer
 * goes into which of the four views, and fills them in. Each tap records the slot's text and
 * number and calls _checker1, which colours that slot and schedules a task on _timer that resets
 * the views and calls _rasfas again. Every time the question number wraps past the last question,
 * _ads requests an interstitial ad and shows it once it loads.
 */
package com.welvanor.four;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity 
{
	
	/**
	 * One timer for the whole activity, shared by every pause that _checker1 schedules and
	 * cancelled in onDestroy.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout base;
	private LinearLayout field1;
	private LinearLayout linear8;
	private TextView txt_q;
	private TextView txt_1;
	private TextView txt_2;
	private TextView txt_3;
	private TextView txt_4;
	
	/**
	 * Text of the tapped option, set by a click listener just before it calls _checker1.
	 */
	private String player_answer = "";
	/**
	 * Keys are "<n>a_1" to "<n>a_4" for the four options of question n, plus "<n>a_ca" for a copy
	 * of the correct option's text; for example, "3a_ca" holds question 3's correct answer.
	 */
	private HashMap<String, Object> answers = new HashMap<>();
	/**
	 * The 1-based number of the question on screen. It starts at 0 so the first _rasfas makes it
	 * 1, and it is cast to long when keys are built, so 3.0 becomes "3" and not "3.0".
	 */
	private double current_question = 0;
	/**
	 * The slot, 1 to 4, that was tapped; _checker1 treats any value other than 1, 2 or 3 as slot
	 * 4.
	 */
	private double position = 0;
	/**
	 * Must equal the number of questions _fuller adds. _rasfas wraps to question 1 once
	 * current_question passes this value.
	 */
	private double vsego = 0;
	/**
	 * Running counter _fuller uses to number each question as it adds it; after one call it is 12.
	 */
	private double question_count = 0;
	/**
	 * Question text keyed "<n>q", using the same numbering as answers.
	 */
	private HashMap<String, Object> questions = new HashMap<>();
	/**
	 * Replaced by a new instance each time _ads runs.
	 */
	private InterstitialAd iads;
	/**
	 * rnd1 to rnd4 are the option-key suffixes shown in txt_1 to txt_4; after _rasfas no two of
	 * them are equal.
	 */
	private double rnd1 = 0;
	private double rnd2 = 0;
	private double rnd3 = 0;
	private double rnd4 = 0;
	/**
	 * Gate for taps: false from a tap until the delayed reset runs, so taps during the pause are
	 * ignored.
	 */
	private boolean can_answer = false;
	/**
	 * The pause task most recently scheduled; its own run method reads this field to cancel
	 * itself.
	 */
	private TimerTask t;
	
	/**
	 * The views must be bound by initialize before initializeLogic styles them and attaches
	 * listeners.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		base = findViewById(R.id.base);
		field1 = findViewById(R.id.field1);
		linear8 = findViewById(R.id.linear8);
		txt_q = findViewById(R.id.txt_q);
		txt_1 = findViewById(R.id.txt_1);
		txt_2 = findViewById(R.id.txt_2);
		txt_3 = findViewById(R.id.txt_3);
		txt_4 = findViewById(R.id.txt_4);
	}
	
	/**
	 * Order matters here: can_answer must be true before any tap, and _fuller must fill the maps
	 * before _rasfas reads them. A missing key would make get() return null and toString() throw.
	 */
	private void initializeLogic() {
		// Two-colour gradient running from bottom-right to top-left behind the whole screen.
		base.setBackground(new GradientDrawable(GradientDrawable.Orientation.BR_TL,new int[]{0xffffb300,0xffafb42b}));
		// Clearing and then adding the same flag leaves the translucent status bar on.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().setNavigationBarColor(0xff8f877f);
		txt_q.setTextColor(0xffeeeeee);
		// The anonymous subclass adds getIns, which sets corner radius a, stroke width b, stroke
		// colour c and fill d, then returns itself so it can be built inline. 5 dp corners, a 1 dp
		// black stroke and a light grey fill form the neutral look that the pause task restores.
		txt_1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				this.setCornerRadius(a);
				this.setStroke(b, c);
				this.setColor(d);
				return this;
			}
		}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xffe0e0e0));
		txt_2.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				this.setCornerRadius(a);
				this.setStroke(b, c);
				this.setColor(d);
				return this;
			}
		}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xffe0e0e0));
		txt_3.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				this.setCornerRadius(a);
				this.setStroke(b, c);
				this.setColor(d);
				return this;
			}
		}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xffe0e0e0));
		txt_4.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				this.setCornerRadius(a);
				this.setStroke(b, c);
				this.setColor(d);
				return this;
			}
		}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xffe0e0e0));
		// The font is loaded from assets once per view.
		txt_q.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ttf.ttf"), Typeface.NORMAL);
		txt_1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ttf.ttf"), Typeface.NORMAL);
		txt_2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ttf.ttf"), Typeface.NORMAL);
		txt_3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ttf.ttf"), Typeface.NORMAL);
		txt_4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ttf.ttf"), Typeface.NORMAL);
		can_answer = true;
		_fuller();
		_rasfas();
		
		// Each listener stores its slot's current text and number, then hands off to _checker1.
		// The listeners are attached after the first question is shown, so the text is already
		// filled in.
		txt_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				player_answer = txt_1.getText().toString();
				position = 1;
				_checker1();
			}
		});
		
		txt_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				player_answer = txt_2.getText().toString();
				position = 2;
				_checker1();
			}
		});
		
		txt_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				player_answer = txt_3.getText().toString();
				position = 3;
				_checker1();
			}
		});
		
		txt_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				player_answer = txt_4.getText().toString();
				position = 4;
				_checker1();
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Timer.cancel discards scheduled tasks, so a pending pause does not go on to call _rasfas
		// after the activity is gone.
		_timer.cancel();
	}
	
	
	/**
	 * Judges the tapped option against current_question, shows the result colour on that option,
	 * and schedules the next question. Does nothing while can_answer is false.
	 */
	public void _checker1() {
		if (can_answer) {
			can_answer = false;
			// The comparison is by text, not by slot, so any option whose text equals
			// "<current_question>a_ca" counts as correct wherever the shuffle placed it.
			if (player_answer.equals(answers.get(String.valueOf((long)(current_question)).concat("a_ca")).toString())) {
				// Only the tapped slot changes colour: green 0xff00c853 when the text matches, red
				// 0xffff3d00 in the else branch below.
				if (position == 1) {
					txt_1.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int a, int b, int c, int d) {
							this.setCornerRadius(a);
							this.setStroke(b, c);
							this.setColor(d);
							return this;
						}
					}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xff00c853));
				}
				else {
					if (position == 2) {
						txt_2.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int a, int b, int c, int d) {
								this.setCornerRadius(a);
								this.setStroke(b, c);
								this.setColor(d);
								return this;
							}
						}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xff00c853));
					}
					else {
						if (position == 3) {
							txt_3.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b, int c, int d) {
									this.setCornerRadius(a);
									this.setStroke(b, c);
									this.setColor(d);
									return this;
								}
							}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xff00c853));
						}
						else {
							txt_4.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b, int c, int d) {
									this.setCornerRadius(a);
									this.setStroke(b, c);
									this.setColor(d);
									return this;
								}
							}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xff00c853));
						}
					}
				}
			}
			else {
				// Wrong answer: the tapped slot turns red and the other three keep their neutral
				// look.
				if (position == 1) {
					txt_1.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int a, int b, int c, int d) {
							this.setCornerRadius(a);
							this.setStroke(b, c);
							this.setColor(d);
							return this;
						}
					}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xffff3d00));
				}
				else {
					if (position == 2) {
						txt_2.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int a, int b, int c, int d) {
								this.setCornerRadius(a);
								this.setStroke(b, c);
								this.setColor(d);
								return this;
							}
						}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xffff3d00));
					}
					else {
						if (position == 3) {
							txt_3.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b, int c, int d) {
									this.setCornerRadius(a);
									this.setStroke(b, c);
									this.setColor(d);
									return this;
								}
							}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xffff3d00));
						}
						else {
							txt_4.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b, int c, int d) {
									this.setCornerRadius(a);
									this.setStroke(b, c);
									this.setColor(d);
									return this;
								}
							}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xffff3d00));
						}
					}
				}
			}
			
			// Timer runs its tasks on a background thread. View changes and can_answer must go
			// through runOnUiThread.
			t = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() { 
							// t still refers to this task here. A new task is created only after
							// another tap is accepted, and can_answer stays false until the next
							// line.
							t.cancel();
							// Re-enabling taps, resetting the backgrounds and loading the next
							// question all run together on the UI thread, so no tap can be handled
							// between them.
							can_answer = true;
							// Puts all four options back to the neutral grey look before the next
							// question appears.
							txt_1.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b, int c, int d) {
									this.setCornerRadius(a);
									this.setStroke(b, c);
									this.setColor(d);
									return this;
								}
							}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xffe0e0e0));
							txt_2.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b, int c, int d) {
									this.setCornerRadius(a);
									this.setStroke(b, c);
									this.setColor(d);
									return this;
								}
							}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xffe0e0e0));
							txt_3.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b, int c, int d) {
									this.setCornerRadius(a);
									this.setStroke(b, c);
									this.setColor(d);
									return this;
								}
							}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xffe0e0e0));
							txt_4.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b, int c, int d) {
									this.setCornerRadius(a);
									this.setStroke(b, c);
									this.setColor(d);
									return this;
								}
							}.getIns((int)SketchwareUtil.getDip(getApplicationContext(), 5), (int)SketchwareUtil.getDip(getApplicationContext(), 1), 0xff000000, 0xffe0e0e0));
							// Moves to the next question, wrapping and requesting an ad after the
							// last one.
							_rasfas();
						}
					});
				}
			};
			// Two-second pause before the next question, during which can_answer stays false.
			_timer.schedule(t, 2000);
		}
	}
	
	
	/**
	 * Loads all questions into the maps. It is meant to run once: question_count is not reset, so a
	 * second call would store questions 13 onward while vsego stays 12.
	 */
	public void _fuller() {
		// Sets the wrap point that _rasfas compares against.
		vsego = 12;
		// Incremented before use, so the first question is stored under 1 and the last under 12.
		question_count++;
		questions.put(String.valueOf((long)(question_count)).concat("q"), "Выберите год призвания варягов:");
		answers.put(String.valueOf((long)(question_count)).concat("a_1"), "1242");
		answers.put(String.valueOf((long)(question_count)).concat("a_2"), "862");
		answers.put(String.valueOf((long)(question_count)).concat("a_3"), "988");
		answers.put(String.valueOf((long)(question_count)).concat("a_4"), "1149");
		// The correct answer is stored as a copy of one option's text, here option 2 ("862"). That
		// is why _checker1 can compare by text after the shuffle.
		answers.put(String.valueOf((long)(question_count)).concat("a_ca"), answers.get(String.valueOf((long)(question_count)).concat("a_".concat("2"))).toString());
		question_count++;
		questions.put(String.valueOf((long)(question_count)).concat("q"), "Годом крещения Руси стал ... ");
		answers.put(String.valueOf((long)(question_count)).concat("a_1"), "1097");
		answers.put(String.valueOf((long)(question_count)).concat("a_2"), "1016");
		answers.put(String.valueOf((long)(question_count)).concat("a_3"), "988");
		answers.put(String.valueOf((long)(question_count)).concat("a_4"), "862");
		answers.put(String.valueOf((long)(question_count)).concat("a_ca"), answers.get(String.valueOf((long)(question_count)).concat("a_".concat("3"))).toString());
		question_count++;
		questions.put(String.valueOf((long)(question_count)).concat("q"), "В каком году состоялся хазарский поход Святослава Игоревича?");
		answers.put(String.valueOf((long)(question_count)).concat("a_1"), "1149");
		answers.put(String.valueOf((long)(question_count)).concat("a_2"), "1054");
		answers.put(String.valueOf((long)(question_count)).concat("a_3"), "988");
		answers.put(String.valueOf((long)(question_count)).concat("a_4"), "965");
		answers.put(String.valueOf((long)(question_count)).concat("a_ca"), answers.get(String.valueOf((long)(question_count)).concat("a_".concat("4"))).toString());
		question_count++;
		questions.put(String.valueOf((long)(question_count)).concat("q"), "Самый ранний год, связываемый с созданием правды Ярослава:");
		answers.put(String.valueOf((long)(question_count)).concat("a_1"), "1149");
		answers.put(String.valueOf((long)(question_count)).concat("a_2"), "1016");
		answers.put(String.valueOf((long)(question_count)).concat("a_3"), "988");
		answers.put(String.valueOf((long)(question_count)).concat("a_4"), "862");
		answers.put(String.valueOf((long)(question_count)).concat("a_ca"), answers.get(String.valueOf((long)(question_count)).concat("a_".concat("2"))).toString());
		question_count++;
		questions.put(String.valueOf((long)(question_count)).concat("q"), "Выберите год проведения Любечского съезда.");
		answers.put(String.valueOf((long)(question_count)).concat("a_1"), "1097");
		answers.put(String.valueOf((long)(question_count)).concat("a_2"), "1054");
		answers.put(String.valueOf((long)(question_count)).concat("a_3"), "1016");
		answers.put(String.valueOf((long)(question_count)).concat("a_4"), "918");
		answers.put(String.valueOf((long)(question_count)).concat("a_ca"), answers.get(String.valueOf((long)(question_count)).concat("a_".concat("1"))).toString());
		question_count++;
		questions.put(String.valueOf((long)(question_count)).concat("q"), "Укажите дату первой битвы с монголам на реке Калке");
		// These options are full strings, and the text comparison in _checker1 is exact, so the
		// copy under a_ca must come from the same map entry.
		answers.put(String.valueOf((long)(question_count)).concat("a_1"), "31 мая 1223 года");
		answers.put(String.valueOf((long)(question_count)).concat("a_2"), "10 сентября 1149 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_3"), "20 апреля 1097 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_4"), "31 мая 1054 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_ca"), answers.get(String.valueOf((long)(question_count)).concat("a_".concat("1"))).toString());
		question_count++;
		questions.put(String.valueOf((long)(question_count)).concat("q"), "В каком году началось монгольское нашествие на Русь?");
		answers.put(String.valueOf((long)(question_count)).concat("a_1"), "1380 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_2"), "1268 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_3"), "1237 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_4"), "1149 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_ca"), answers.get(String.valueOf((long)(question_count)).concat("a_".concat("3"))).toString());
		question_count++;
		questions.put(String.valueOf((long)(question_count)).concat("q"), "Когда состоялось ледовое побоище?");
		answers.put(String.valueOf((long)(question_count)).concat("a_1"), "8 сентября 1380 года");
		answers.put(String.valueOf((long)(question_count)).concat("a_2"), "15 июля 1240 года");
		answers.put(String.valueOf((long)(question_count)).concat("a_3"), "5 апреля 1242 года");
		answers.put(String.valueOf((long)(question_count)).concat("a_4"), "8 июля 1709 года");
		answers.put(String.valueOf((long)(question_count)).concat("a_ca"), answers.get(String.valueOf((long)(question_count)).concat("a_".concat("3"))).toString());
		question_count++;
		questions.put(String.valueOf((long)(question_count)).concat("q"), "Условный год учреждения военно-морского флота России.");
		answers.put(String.valueOf((long)(question_count)).concat("a_1"), "1812 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_2"), "1773 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_3"), "1696 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_4"), "1671 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_ca"), answers.get(String.valueOf((long)(question_count)).concat("a_".concat("3"))).toString());
		question_count++;
		questions.put(String.valueOf((long)(question_count)).concat("q"), "Дата проведения Раковорской битвы.");
		answers.put(String.valueOf((long)(question_count)).concat("a_1"), "29 июля 1572 года");
		answers.put(String.valueOf((long)(question_count)).concat("a_2"), "8 октября 1480 года");
		answers.put(String.valueOf((long)(question_count)).concat("a_3"), "18 февраля 1268 года");
		answers.put(String.valueOf((long)(question_count)).concat("a_4"), "5 апреля 1242 года");
		answers.put(String.valueOf((long)(question_count)).concat("a_ca"), answers.get(String.valueOf((long)(question_count)).concat("a_".concat("3"))).toString());
		question_count++;
		questions.put(String.valueOf((long)(question_count)).concat("q"), "Выберите год проведения Стояния на реке Угре и окончания монголо-татарское ига");
		answers.put(String.valueOf((long)(question_count)).concat("a_1"), "1497 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_2"), "1480 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_3"), "1380 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_4"), "1303 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_ca"), answers.get(String.valueOf((long)(question_count)).concat("a_".concat("2"))).toString());
		question_count++;
		questions.put(String.valueOf((long)(question_count)).concat("q"), "Выберите условный год начала Смутного времени:");
		answers.put(String.valueOf((long)(question_count)).concat("a_1"), "1672 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_2"), "1613 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_3"), "1598 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_4"), "1584 год");
		answers.put(String.valueOf((long)(question_count)).concat("a_ca"), answers.get(String.valueOf((long)(question_count)).concat("a_".concat("3"))).toString());
	}
	
	
	/**
	 * Advances to the next question, shuffles the four stored options into the four views and
	 * shows them. With vsego at 12, finishing question 12 makes current_question 13, which is
	 * greater than 12, so it resets to 1 and an ad is requested. The first call goes from 0 to 1
	 * and requests no ad.
	 */
	public void _rasfas() {
		current_question++;
		if (current_question > vsego) {
			current_question = 1;
			_ads();
		}
		rnd1 = SketchwareUtil.getRandom(1, 4);
		rnd2 = SketchwareUtil.getRandom(1, 4);
		rnd3 = SketchwareUtil.getRandom(1, 4);
		rnd4 = SketchwareUtil.getRandom(1, 4);
		// All four are drawn again until no two are equal. Draws 2, 4, 2, 1 repeat because rnd1
		// equals rnd3. Draws 3, 1, 4, 2 are kept, so txt_1 shows option a_3, txt_2 shows a_1, and
		// so on.
		while (rnd1 == rnd2 || rnd1 == rnd3 || rnd1 == rnd4 || rnd2 == rnd3 || rnd2 == rnd4 || rnd3 == rnd4) {
			rnd1 = SketchwareUtil.getRandom(1, 4);
			rnd2 = SketchwareUtil.getRandom(1, 4);
			rnd3 = SketchwareUtil.getRandom(1, 4);
			rnd4 = SketchwareUtil.getRandom(1, 4);
		}
		txt_q.setText(questions.get(String.valueOf((long)(current_question)).concat("q")).toString());
		// Example: with current_question 2 and rnd1 3, the key is "2a_3", which _fuller set to
		// "988".
		txt_1.setText(answers.get(String.valueOf((long)(current_question)).concat("a_".concat(String.valueOf((long)(rnd1))))).toString());
		txt_2.setText(answers.get(String.valueOf((long)(current_question)).concat("a_".concat(String.valueOf((long)(rnd2))))).toString());
		txt_3.setText(answers.get(String.valueOf((long)(current_question)).concat("a_".concat(String.valueOf((long)(rnd3))))).toString());
		txt_4.setText(answers.get(String.valueOf((long)(current_question)).concat("a_".concat(String.valueOf((long)(rnd4))))).toString());
	}
	
	
	/**
	 * Builds a new interstitial, attaches a listener that shows it once it has loaded, and starts
	 * the load. The quiz does not wait for it; _rasfas goes on to fill in question 1 right after
	 * this returns.
	 */
	public void _ads() {
		iads = new com.yandex.mobile.ads.interstitial.InterstitialAd(MainActivity.this);
		iads.setAdUnitId("YOUR_AD_UNIT_ID");
		// Создание объекта, содержащего параметры запроса
		final com.yandex.mobile.ads.common.AdRequest adRequest = new com.yandex.mobile.ads.common.AdRequest.Builder().build();
		iads.setInterstitialAdEventListener(new InterstitialAdEventListener() {
			@Override
			public void onAdLoaded() { iads.show(); }
			
			@Override
			public void onAdFailedToLoad(AdRequestError adRequestError) { }
			
			@Override
			public void onAdShown() { }
			
			@Override
			public void onAdDismissed() { }
			
			@Override
			public void onImpression(@Nullable com.yandex.mobile.ads.common.ImpressionData impressionData) { }
			
			@Override
			public void onAdClicked() { }
			
			@Override
			public void onLeftApplication() { }
			
			@Override
			public void onReturnedToApplication() { }
		});
		iads.loadAd(adRequest);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows the text as a short toast using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Fills _location with the view's x and y in its window and returns x.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same as getLocationX, but returns the y coordinate.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both ends are included: nextInt(_max - _min + 1) gives 0 to _max - _min, and adding _min
	 * shifts it. For example, (1, 4) gives nextInt(4) + 1, which is 1 to 4. A new Random is made
	 * on each call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels for this display; at a density of 2, an
		// input of 5 gives 10.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width of the display in pixels, taken from the resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Height of the display in pixels, taken from the same metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
