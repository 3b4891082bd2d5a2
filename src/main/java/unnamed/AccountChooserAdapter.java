/*
 * Binds a list of UserAccount objects to account_chooser_row rows. Each row shows the email,
 * display name, the photo or a default avatar, a gradient for SSO accounts, and a check mark on
 * the account whose zuid matches selectedZuid. Tapping a row passes that row's account to the
 * AccountSelectListener. The list is held by reference, so the caller must notify the adapter
 * after changing it.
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

final class AccountChooserAdapter extends RecyclerView.Adapter
{
    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it without a check.
     */
    private ArrayList<UserAccount> accounts = null;
    private String selectedZuid = null;
    AccountSelectListener listener = null;

    AccountChooserAdapter(ArrayList<UserAccount> accounts, String selectedZuid, AccountSelectListener listener)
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
        AccountViewHolder accountViewHolder = new AccountViewHolder(view);
        return accountViewHolder;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only ever creates AccountViewHolder.
        AccountViewHolder accountHolder = (AccountViewHolder) holder;
        UserAccount account = accounts.get(position);
        accountHolder.emailView.setText(account.email);
        accountHolder.nameView.setText(account.displayName);

        if (account.getPhoto() != null) {
            accountHolder.avatarView.setImageBitmap(BitmapDecoder.decode(account.getPhoto()));
        } else {
            accountHolder.avatarView.setImageResource(R.drawable.profile_avatar);
        }

        // INVISIBLE keeps the gradient's space in the layout, so rows with and without it have the
        // same shape.
        if (account.isSsoAccount) {
            accountHolder.gradientView.setVisibility(View.VISIBLE);
        } else {
            accountHolder.gradientView.setVisibility(View.INVISIBLE);
        }

        // Every branch sets the check image, which clears a mark left on a recycled holder; with a
        // null selectedZuid no row is marked.
        if (selectedZuid != null) {
            if (account.zuid.equals(selectedZuid)) {
                accountHolder.checkView.setImageResource(R.drawable.ic_selected);
            } else {
                accountHolder.checkView.setImageBitmap(null);
            }
        } else {
            accountHolder.checkView.setImageBitmap(null);
        }

        // A new listener is set on each bind and captures the account at this position, so a
        // reused row never reports its old account.
        accountHolder.containerView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (listener != null) {
                        listener.onAccountSelected(account);
                    }
            }
        });
    }

    @Override
    public final int getItemCount()
    {
        return accounts.size();
    }

    final class AccountViewHolder extends RecyclerView.ViewHolder
    {
         TextView nameView, emailView;
         ImageView avatarView, checkView;
         View gradientView;
         RelativeLayout containerView;
	AccountViewHolder(View view) {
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
     * Receives the account of the row that was tapped.
     */
    interface AccountSelectListener
    {
        void onAccountSelected(UserAccount account);
    }
}
