/*
 * Binder callback interface for module install requests: the caller receives a Status together
 * with a nullable availability, install or intent response, or a Status alone.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallback extends IInterface {

	/**
	 * Each method declares RemoteException because, as an IInterface, calls may cross a process
	 * boundary.
	 */
	void onAvailabilityResponse(Status status, @Nullable ModuleAvailabilityResponse moduleAvailabilityResponse) throws RemoteException;

	void onInstallResponse(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) throws RemoteException;

	void onIntentResponse(Status status, @Nullable ModuleInstallIntentResponse moduleInstallIntentResponse) throws RemoteException;

	void onStatusOnly(Status status) throws RemoteException;
}
