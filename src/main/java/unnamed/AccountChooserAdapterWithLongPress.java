/*
 * Binds UserAccount objects to account_chooser_row rows. Each row shows the email, display name,
 * the photo or a default avatar, a gradient for SSO accounts, and a check mark for the account
 * whose zuid equals selectedZuid. A tap is reported through onAccountSelected, and a long press
 * through onAccountLongPressed, which also receives the pressed view. The list is held by
 * reference and must not be null, because getItemCount and binding read it directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;

import java.util.ArrayList;

public final class AccountChooserAdapterWithLongPress extends RecyclerView.Adapter
{
	
	private ArrayList<UserAccount> accounts = null;
    private String selectedZuid = null;
    AccountActionListener listener = null;
    
    public AccountChooserAdapterWithLongPress(ArrayList<UserAccount> accounts, String selectedZuid, AccountActionListener listener)
    {

        this.accounts = accounts;
        this.selectedZuid = selectedZuid;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.account_chooser_row, parent, false);
        AccountLongPressViewHolder accountViewHolder = new AccountLongPressViewHolder(view);
        return accountViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        // The cast holds because onCreateViewHolder only creates AccountLongPressViewHolder.
        AccountLongPressViewHolder accountHolder = (AccountLongPressViewHolder) holder;
        UserAccount account = accounts.get(position);

        accountHolder.emailView.setText(account.email);
        accountHolder.nameView.setText(account.displayName);

        // With no photo bytes, the bundled profile_avatar drawable is shown instead of a decoded
        // bitmap.
        if (account.getPhoto() != null) {
            accountHolder.avatarView.setImageBitmap(BitmapDecoder.decode(account.getPhoto()));
        } else {
            accountHolder.avatarView.setImageResource(R.drawable.profile_avatar);
        }
        // INVISIBLE rather than GONE keeps the row layout the same whether or not the account is
        // SSO.
        if (account.isSsoAccount) {
            accountHolder.gradientView.setVisibility(View.VISIBLE);
        } else {
            accountHolder.gradientView.setVisibility(View.INVISIBLE);
        }

        // The check image is set on every path, so a recycled holder never keeps a mark from the
        // account it showed before.
        if (selectedZuid != null) {
            if (account.zuid.equals(selectedZuid)) {
                accountHolder.checkView.setImageResource(R.drawable.ic_selected);
            } else {
                accountHolder.checkView.setImageBitmap(null);
            }
        } else {
            accountHolder.checkView.setImageBitmap(null);
        }

        // Both listeners are replaced on each bind and capture this position's account, so a
        // reused row reports the account it now shows.
        accountHolder.containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if (listener != null) {
                        listener.onAccountSelected(account);
                    }
            }
        });

        accountHolder.containerView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view)
            {
                if (listener != null) {
                        listener.onAccountLongPressed(account, view);
                    }

                // Returning true consumes the long press, so the click listener does not also fire
                // when the touch ends.
                return true;
            }
        });
    }

    @Override
    public final int getItemCount()
    {
        return accounts.size();
    }

    final class AccountLongPressViewHolder extends RecyclerView.ViewHolder
    {
		 TextView nameView, emailView;
         ImageView avatarView, checkView;
         View gradientView;
         RelativeLayout containerView;
         AccountLongPressViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvName);
            emailView = view.findViewById(R.id.tvEmail);
            avatarView = view.findViewById(R.id.ivUserImage);
            checkView = view.findViewById(R.id.ivIsCurrentImage);
            gradientView = view.findViewById(R.id.vGradient);
            containerView = view.findViewById(R.id.rlContainer);
        }

    }

	/**
	 * Both callbacks receive the account bound to the row, and the long-press callback also
	 * receives the row's container view.
	 */
	public interface AccountActionListener
	{
		void onAccountSelected(UserAccount account);
		void onAccountLongPressed(UserAccount account, View view);
	}

}
