/*
 * Turns a tap on a dashboard row into navigation, choosing the target only by the row position
 * captured at bind time. Positions 0 to 21 start one of the editor activities. Many of them put a
 * single boolean extra set to true under a key naming the feature, so one activity class serves
 * several rows. Positions 22 and 23 open an email composer, and any other position does nothing.
 */
package com.zalrinia.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrinia.Utils.AlertUtils;
import com.zalrinia.Views.Activity.Accessories;
import com.zalrinia.Views.Activity.CoupleLab;
import com.zalrinia.Views.Activity.CropPhoto;
import com.zalrinia.Views.Activity.DressChange;
import com.zalrinia.Views.Activity.FaceChanges;
import com.zalrinia.Views.Activity.OnePixelLab;
import com.zalrinia.Views.Activity.PhotoRotation;

final class DashboardClickListener implements View.OnClickListener {

	private DashboardAdapter adapter;
	/**
	 * Index into the dashboard list; it must line up with the order of the FeatureItem list given
	 * to DashboardAdapter, or a row opens the wrong screen.
	 */
	private int position;

	/**
	 * Created on each bind, so the position stays fixed for the listener's lifetime.
	 */
	DashboardClickListener(final DashboardAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;

	}

	@Override
	public final void onClick(View arg0) {
		// Accessories serves positions 1, 4, 8, 11, 13 and 18, FaceChanges serves 2, 6, 9, 15, 16
		// and 20, and DressChange serves 3, 7, 10, 14, 17 and 19. Only the extra key differs
		// between these rows; for example, position 4 sends "crown" set to true.
		switch (position) {
			case 0: {
				// Positions 0, 5, 12 and 21 start their activity with no extras.
				adapter.context.startActivity(new Intent(adapter.context, CropPhoto.class));
				break;
			}

			case 1: {
				Intent i = new Intent(adapter.context, Accessories.class);
				i.putExtra("lips", true);
				adapter.context.startActivity(i);
				break;
			}

			case 2: {
				Intent j = new Intent(adapter.context, FaceChanges.class);
				j.putExtra("hair", true);
				adapter.context.startActivity(j);
				break;
			}
			case 3: {
				Intent i = new Intent(adapter.context, DressChange.class);
				i.putExtra("artihair", true);
				adapter.context.startActivity(i);
				break;
			}
			case 4: {
				Intent i = new Intent(adapter.context, Accessories.class);
				i.putExtra("crown", true);
				adapter.context.startActivity(i);
				break;
			}
			case 5: {
				adapter.context.startActivity(new Intent(adapter.context, OnePixelLab.class));
				break;
			}
			case 6: {
				Intent i = new Intent(adapter.context, FaceChanges.class);
				i.putExtra("earring", true);
				adapter.context.startActivity(i);
				break;
			}
			case 7: {
				Intent i = new Intent(adapter.context, DressChange.class);
				i.putExtra("neckless", true);
				adapter.context.startActivity(i);
				break;

			}

			case 8: {
				Intent i = new Intent(adapter.context, Accessories.class);
				i.putExtra("glassess", true);
				adapter.context.startActivity(i);
				break;
			}

			case 9: {
				Intent i = new Intent(adapter.context, FaceChanges.class);
				i.putExtra("tatto", true);
				adapter.context.startActivity(i);
				break;
			}

			case 10: {
				Intent i = new Intent(adapter.context, DressChange.class);
				i.putExtra("unicorn", true);
				adapter.context.startActivity(i);
				break;
			}

			case 11: {
				Intent i = new Intent(adapter.context, Accessories.class);
				i.putExtra("unisticker", true);
				adapter.context.startActivity(i);
				break;
			}

			case 12: {
				adapter.context.startActivity(new Intent(adapter.context, CoupleLab.class));
				break;
			}

			case 13: {
				Intent i = new Intent(adapter.context, Accessories.class);
				i.putExtra("cute", true);
				adapter.context.startActivity(i);
				break;
			}

			case 14: {
				Intent i = new Intent(adapter.context, DressChange.class);
				// This is the only key that starts with a capital letter; extra keys are
				// case-sensitive, so any reader must use "Fun" exactly.
				i.putExtra("Fun", true);
				adapter.context.startActivity(i);
				break;
			}

			case 15: {
				Intent i = new Intent(adapter.context, FaceChanges.class);
				i.putExtra("flower", true);
				adapter.context.startActivity(i);
				break;
			}

			case 16: {
				Intent i = new Intent(adapter.context, FaceChanges.class);
				i.putExtra("cap", true);
				adapter.context.startActivity(i);
				break;
			}
			case 17: {
				Intent i = new Intent(adapter.context, DressChange.class);
				i.putExtra("dress", true);
				adapter.context.startActivity(i);
				break;
			}
			case 18: {
				Intent i = new Intent(adapter.context, Accessories.class);
				i.putExtra("eyebrow", true);
				adapter.context.startActivity(i);
				break;
			}
			case 19: {
				Intent i = new Intent(adapter.context, DressChange.class);
				i.putExtra("eyeshadow", true);
				adapter.context.startActivity(i);
				break;
			}

			case 20: {
				Intent i = new Intent(adapter.context, FaceChanges.class);
				i.putExtra("eyelash", true);
				adapter.context.startActivity(i);
				break;
			}

			case 21: {
				adapter.context.startActivity(new Intent(adapter.context, PhotoRotation.class));
				break;
			}

			case 22: {
				try {

					// ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps; the
					// recipient and subject go in as extras.
					Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
					emailIntent.setData(Uri.parse("mailto:"));
					emailIntent
							.putExtra(Intent.EXTRA_EMAIL,
									new String[] { "contact@photoapp.example" });

					emailIntent.putExtra(Intent.EXTRA_SUBJECT,
							"Girl Photo Editor Lab Bug Report");
					// If no installed app can handle the intent, startActivity throws
					// ActivityNotFoundException, which is shown as an alert instead of a crash.
					adapter.context.startActivity(emailIntent);
				} catch (android.content.ActivityNotFoundException anfe) {
					AlertUtils.instance.showAlert( adapter.context,
							"Pleas install Gmail or other Email Apps");
				}

				break;
			}

			case 23: {

				try {
					Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
					emailIntent.setData(Uri.parse("mailto:"));
					emailIntent
							.putExtra(Intent.EXTRA_EMAIL,
									new String[] { "contact@photoapp.example" });

					// This is the same composer as position 22; only the subject line differs,
					// marking feedback rather than a bug report.
					emailIntent.putExtra(Intent.EXTRA_SUBJECT,
							"Girl Photo Editor Lab Feedback");
					adapter.context.startActivity(emailIntent);
				} catch (android.content.ActivityNotFoundException anfe) {
					AlertUtils.instance.showAlert( adapter.context,
							"Pleas install Gmail or other Email Apps");
				}

				break;
			}
		}
	}

}
