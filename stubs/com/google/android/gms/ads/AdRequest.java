// Stand-in for the ad SDK's AdRequest (com.google.android.gms.ads), which the registries here do
// not serve. It carries nothing: no ad service is reached. Only what AdUtil calls is here.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
