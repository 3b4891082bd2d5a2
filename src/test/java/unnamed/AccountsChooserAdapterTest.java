/*
 * Binds AccountChooserAdapter and AccountChooserAdapterWithLongPress rows without a RecyclerView
 * and checks the row views and the listener callbacks. bind creates a holder under a FrameLayout
 * parent with view type 0 and binds one position into it. checked decides from the check
 * ImageView's drawable whether a row shows as selected. The first test covers two accounts, one
 * selected by id, and a tap; the second covers a long press with no selection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account chooser rows: the selected account is checked, SSO accounts are marked, taps report the row's account. */
@RunWith(RobolectricTestRunner.class)
public class AccountsChooserAdapterTest {

    private static RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter, int position) {
        // A bare FrameLayout serves as the parent the adapter inflates against.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static boolean checked(View row) {
        Drawable check = ((ImageView) row.findViewById(R.id.ivIsCurrentImage)).getDrawable();
        // A row counts as unchecked when its check image has no drawable or a BitmapDrawable
        // holding no bitmap.
        return check != null && !(check instanceof BitmapDrawable && ((BitmapDrawable) check).getBitmap() == null);
    }

    @Test
    public void rowsShowTheSelectedAndSsoAccountsAndReportTaps() {
        ArrayList<UserAccount> accounts = new ArrayList<>();
        // The two accounts differ only in id, e-mail, name and the fourth argument; the first
        // one's row shows vGradient and the second's does not.
        accounts.add(new UserAccount("1", "one@example.com", "One", true, "us", "a", "http://127.0.0.1"));
        accounts.add(new UserAccount("2", "two@example.com", "Two", false, "us", "a", "http://127.0.0.1"));
        UserAccount[] picked = new UserAccount[1];
        // "2" is the selected id, so only the second row is checked; the lambda records the
        // account a tap reports.
        AccountChooserAdapter adapter = new AccountChooserAdapter(accounts, "2", account -> picked[0] = account);

        View first = bind(adapter, 0).itemView;
        assertEquals("one@example.com", ((TextView) first.findViewById(R.id.tvEmail)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.vGradient).getVisibility());
        assertFalse(checked(first));
        // no photo: the placeholder avatar
        assertNotNull(((ImageView) first.findViewById(R.id.ivUserImage)).getDrawable());

        View second = bind(adapter, 1).itemView;
        assertEquals(View.INVISIBLE, second.findViewById(R.id.vGradient).getVisibility());
        assertTrue(checked(second));
        // A click on the row's container reports the very account object in the list at that
        // position.
        second.findViewById(R.id.rlContainer).performClick();
        assertSame(accounts.get(1), picked[0]);
    }

    @Test
    public void aLongPressReportsTheAccountAndIsConsumed() {
        ArrayList<UserAccount> accounts = new ArrayList<>();
        accounts.add(new UserAccount("1", "one@example.com", "One", false, "us", "a", "http://127.0.0.1"));
        Object[] pressed = new Object[1];
        // A null selected id leaves the row unchecked.
        AccountChooserAdapterWithLongPress adapter = new AccountChooserAdapterWithLongPress(accounts, null,
                new AccountChooserAdapterWithLongPress.AccountActionListener() {
                    public void onAccountSelected(UserAccount account) {
                    }

                    public void onAccountLongPressed(UserAccount account, View view) {
                        pressed[0] = account;
                    }
                });
        View row = bind(adapter, 0).itemView;
        assertFalse(checked(row));
        // performLongClick returns true, so the long press is consumed, and the listener gets the
        // row's account.
        assertTrue(row.findViewById(R.id.rlContainer).performLongClick());
        assertSame(accounts.get(0), pressed[0]);
    }
}
