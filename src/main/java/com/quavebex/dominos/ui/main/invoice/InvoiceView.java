/*
 * View contract with three boolean switches, for retry, invoice and loading state.
 */
package com.quavebex.dominos.ui.main.invoice;

import com.quavebex.dominos.ui.base.MvpView;

public interface InvoiceView extends MvpView {
    void setRetryEnabled(boolean enabled);

    void setInvoiceEnabled(boolean enabled);

    void setLoading(boolean enabled);
}
