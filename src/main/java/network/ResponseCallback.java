/*
 * Delivers either a typed response or an ErrorInfo to the caller.
 */
package network;

import model.ErrorInfo;

public interface ResponseCallback<T> {

    public void onResponse(T response);

    public void onError(ErrorInfo error);
}
