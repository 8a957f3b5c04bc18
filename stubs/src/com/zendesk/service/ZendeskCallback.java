// Stand-in for com.zendesk.service.ZendeskCallback of the support-chat SDK (not served by a registry here).
package com.zendesk.service;

public abstract class ZendeskCallback<T> {

    public abstract void onSuccess(T result);
}
