package app.core;

/**
 * What the locator URL is built from, read when the component is asked: the environment's URL
 * template and its version (TokenInfo), the session language ({@code host}) and the traceability
 * key ({@code relativePath}).
 */
public final class LocalizerConfig {
    private final TokenInfo tokenInfo;
    public final String host;
    public final String relativePath;

    public LocalizerConfig(TokenInfo tokenInfo, AppPreferences preferences) {
        this.tokenInfo = tokenInfo;
        this.host = preferences.language;
        this.relativePath = preferences.traceabilityKey;
    }

    public String getRocUrlTemplate() {
        return tokenInfo.getToken();
    }

    public Integer getVersion() {
        return tokenInfo.getCode();
    }
}
