/*
 * Receives the outcome of a Call, either its Response or the Throwable raised instead.
 */
package app.core;

public interface Callback<T> {
  void onResponse(Call<T> call, Response<T> response);
  void onFailure(Call<T> call, Throwable t);
}
