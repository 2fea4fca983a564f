// Stand-in for the OMID SDK's (Amazon build) FriendlyObstructionPurpose: a type.
package com.iab.omid.library.amazon.adsession;

public class FriendlyObstructionPurpose {
}
