// Stand-in for androidx.core.provider.FontRequest: which font a font provider is asked for.
package q2;

import java.util.List;

public final class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List certificates;

    public FontRequest(String providerAuthority, String providerPackage, String query, List certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }

    @Override
    public String toString() {
        // AndroidX also prints the certificates; here they are left out.
        return "FontRequest {mProviderAuthority: " + providerAuthority + ", mProviderPackage: " + providerPackage
                + ", mQuery: " + query + "}";
    }
}
