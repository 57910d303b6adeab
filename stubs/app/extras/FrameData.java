// Stand-in for the loaded data an emoji2 metadata-loader callback receives (onLoaded's MetadataRepo)
// under the name AppUtils' abstract callback takes; nothing calls that callback here.
package app.extras;

public class FrameData {
}
