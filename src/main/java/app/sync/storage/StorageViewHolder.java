/*
 * Shows one enabled storage as a row with a multi-line text block: description, status, remote
 * root folder and local root folder. For a disabled storage it adds a reason line in the theme's
 * error color and buttons that resolve that reason. The adapter sets the storage field and then
 * calls updateViews, which rebuilds the text and the button container from scratch each time. bind
 * applies payload updates and recurses into nested lists. Menu and resolve-button clicks read the
 * storage field at click time and go to the two callbacks given at construction.
 */
package app.sync.storage;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import actions.StorageAction;

import collections.Unreachable;

import com.github.belnono.musicplayer.R;

import databinding.EnabledStorageBinding;

import formatters.StorageFormatter;
import formatters.StoragePayloads;

import holders.BaseViewHolder;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import models.Storage;
import models.StorageDisabledReason;
import app.storage.StorageInfo;
import storage.StorageDisabledState;

import app.ui2.UiUtils;

public final class StorageViewHolder extends BaseViewHolder {

    public final EnabledStorageBinding binding;

    public final Function2<View, Storage, Unit> menuClickCallback;
    public final Function2<Storage, StorageAction, Unit> actionClickCallback;

    /**
     * The current item. It must be set before updateViews runs or any click happens, and it is
     * replaced on every bind, so listeners created earlier report the new item.
     */
    public Storage storage;

    public StorageViewHolder(ViewGroup parent,
                             Function2<View, Storage, Unit> menuClickCallback,
                             Function2<Storage, StorageAction, Unit> actionClickCallback) {
        super(parent, R.layout.item_enabled_storage);
        this.menuClickCallback = menuClickCallback;
        this.actionClickCallback = actionClickCallback;

        binding = EnabledStorageBinding.bind(itemView);
        // Created once per holder; it reads storage at click time, so it stays correct after the
        // holder is rebound.
        binding.btnStorageMenu.setOnClickListener(new StorageMenuClickListener(this));
    }

    public void updateViews() {
        StorageInfo storageInfo = storage.getInfo();
        // Parts are joined with newlines: description, status, remote root, local root, and the
        // disable reason when there is one.
        SpannableStringBuilder storageInfoFormat = new SpannableStringBuilder(StorageFormatter.formatInfo(storageInfo.getDescription()));
        storageInfoFormat.append("\n");
        storageInfoFormat.append(StorageFormatter.formatStatus(itemView.getContext(), storage.getType()));
        storageInfoFormat.append("\n");
        storageInfoFormat.append(itemView.getContext().getString(R.string.remote_root_folder));
        storageInfoFormat.append(" ");
        storageInfoFormat.append(itemView.getContext().getString(R.string.path_template, storageInfo.getRemoteRootPath()));
        storageInfoFormat.append("\n");
        storageInfoFormat.append(itemView.getContext().getString(R.string.local_root_folder));
        storageInfoFormat.append(" ");
        storageInfoFormat.append(itemView.getContext().getString(R.string.path_template, storageInfo.getLocalRootPath()));

        // Cleared on every call because buttons are added below each time; without this, buttons
        // from earlier binds would pile up.
        binding.llResolveButtonsContainer.removeAllViews();

        StorageDisabledState status = storage.getStatus();
        // A null status means the storage is not disabled, so there is no reason line and no
        // buttons.
        if (status != null) {
            StorageDisabledReason reason = status.getReason();
            storageInfoFormat.append("\n");
            Context context = itemView.getContext();
            String disableMessage;
            // Every reason except EXTERNAL puts its specific text into the storage_disabled_reason
            // template; EXTERNAL uses a plain message.
            switch (reason) {
                case LOGOUT: {
                    disableMessage = context.getString(R.string.storage_disabled_reason, context.getString(R.string.disable_reason_logout));
                    break;
                }
                case REMOTE_LIBRARY_VERSION_TOO_HIGH: {
                    disableMessage = context.getString(R.string.storage_disabled_reason, context.getString(R.string.disable_reason_remote_library_version_too_high));
                    break;
                }
                case REMOTE_STORAGE_IS_FULL: {
                    disableMessage = context.getString(R.string.storage_disabled_reason, context.getString(R.string.remote_storage_space_is_full));
                    break;
                }
                case LOCAL_STORAGE_IS_FULL: {
                    disableMessage = context.getString(R.string.storage_disabled_reason, context.getString(R.string.local_storage_space_is_full));
                    break;
                }
                case EXTERNAL: {
                    disableMessage = context.getString(R.string.storage_disabled);
                    break;
                }
                // If Unreachable.fail returns, the method returns early and the text view keeps
                // its previous text.
                default:
                    Unreachable.fail();
                    return;
            }
            storageInfoFormat.append(disableMessage);

            // The message was the last thing appended, so it runs from length minus its own length
            // to the end; for example, a 40-character builder ending in a 12-character message
            // colors characters 28 to 40.
            int start = storageInfoFormat.length() - disableMessage.length();
            int end = storageInfoFormat.length();
            storageInfoFormat.setSpan(new ForegroundColorSpan(UiUtils.colorFromAttr(itemView.getContext(), R.attr.colorError)),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            List<StorageAction> actions;
            // Each reason maps to at most one resolving action; EXTERNAL has none, so no buttons
            // are added for it.
            switch (reason) {
                case LOGOUT: {
                    actions = Collections.singletonList(StorageAction.SIGN_IN);
                    break;
                }
                case REMOTE_LIBRARY_VERSION_TOO_HIGH: {
                    actions = Collections.singletonList(StorageAction.LOOK_FOR_APP_UPDATE);
                    break;
                }
                case LOCAL_STORAGE_IS_FULL: {
                    actions = Collections.singletonList(StorageAction.OPEN_STORAGE_MANAGER);
                    break;
                }
                case REMOTE_STORAGE_IS_FULL: {
                    actions = Collections.singletonList(StorageAction.OPEN_REMOTE_STORAGE);
                    break;
                }
                case EXTERNAL: {
                    actions = Collections.emptyList();
                    break;
                }
                default: {
                    Unreachable.fail();
                    return;
                }
            }

            for (StorageAction action : actions) {
                // The button style is applied both through the wrapped theme and as the Button
                // constructor's style argument.
                Context contextThemeWrapper = new ContextThemeWrapper(itemView.getContext(), R.style.ButtonBrightStyle);
                Button button = new Button(contextThemeWrapper,
                        null,
                        R.style.ButtonBrightStyle);

                int text;
                switch (action) {
                    case SIGN_IN: {
                        text = R.string.sign_in_again;
                        break;
                    }
                    case LOOK_FOR_APP_UPDATE: {
                        text = R.string.look_for_app_update;
                        break;
                    }
                    case OPEN_REMOTE_STORAGE: {
                        text = R.string.open_remote_storage;
                        break;
                    }
                    case OPEN_STORAGE_MANAGER: {
                        text = R.string.free_up_space;
                        break;
                    }
                    default: {
                        Unreachable.fail();
                        return;
                    }
                }
                button.setText(text);
                // Each button gets its own listener holding this holder and the button's action.
                button.setOnClickListener(new StorageActionClickListener(this, action));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                binding.llResolveButtonsContainer.addView(button, params);
            }
        }

        // Set last so the view gets the whole text at once, including the colored reason span.
        binding.tvStorageInfo.setText(storageInfoFormat);
    }

    // payloads may arrive nested in lists
    @SuppressWarnings("rawtypes")
    public void bind(Storage storage, List<?> payloads) {
        // Set before the loop so updateViews and later clicks use the new item, even when no
        // payload matches.
        this.storage = storage;

        // Nested lists are walked recursively, so a matching payload inside a merged list is still
        // found.
        for (Object payload: payloads) {
            if (payload instanceof List) {
                bind(storage, (List) payload);
            }
            // Any of the three payloads triggers a full rebuild of the text and buttons, once for
            // each match; other payloads only update the storage field.
            if (Objects.equals(payload, StoragePayloads.ONE)
                    || Objects.equals(payload, StoragePayloads.TWO)
                    || Objects.equals(payload, StoragePayloads.THREE)) {
                updateViews();
            }
        }
    }
}
