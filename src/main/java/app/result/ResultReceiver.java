/*
 * Carries a result callback across processes as a binder. writeToParcel creates a ResultBinder
 * stub on first use and writes it, and the Parcel constructor on the other side wraps the binder
 * it reads. Calls that reach ResultBinder go to onReceiveResult, either directly or posted to
 * handler as a ResultRunnable.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public class ResultReceiver implements Parcelable {

  public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>()
  {
    
    @Override
    public ResultReceiver createFromParcel(Parcel parcel) {
		return new ResultReceiver(parcel);
	}
    
    @Override
    public ResultReceiver[] newArray(int size) {
		return new ResultReceiver[size];
	}
  };
  
  public final Handler handler = null;
  
  public ResultCallback callback;
  
  public ResultReceiver(Parcel parcel) {
    this.callback = ResultCallback.Stub.asInterface(parcel.readStrongBinder());
  }
  
  // Empty hook; subclasses override it to handle the results that arrive through ResultBinder.
  public void onReceiveResult(int resultCode, Bundle resultData) {}
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The lock stops concurrent writes from creating two stubs. A receiver rebuilt from a parcel
    // already has callback set, so writing it again passes on the binder it received instead of a
    // new one.
    synchronized (this) {
		if (this.callback == null)
			this.callback = new ResultBinder(); 
		parcel.writeStrongBinder(this.callback.asBinder());
	} 
  }
  
  public class ResultBinder extends ResultCallback.Stub {
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
		if (ResultReceiver.this.handler != null) {
			ResultReceiver.this.handler.post(ResultReceiver.this.new ResultRunnable(resultCode, resultData));
		} else {
			ResultReceiver.this.onReceiveResult(resultCode, resultData);
		}
	}
  }
  
  public class ResultRunnable implements Runnable {
    public final int resultCode;
    
    public final Bundle resultData;
    
    public ResultRunnable(int resultCode, Bundle resultData) {
      this.resultCode = resultCode;
      this.resultData = resultData;
    }
    
    @Override
    public void run() {
      ResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
    }
  }
}
