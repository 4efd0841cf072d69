// Stand-in for the Facebook Audience Network SDK interface of this name, which no registry here
// serves.
package com.facebook.ads;

public interface Ad {
}
