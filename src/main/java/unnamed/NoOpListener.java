/*
 * Listener that ignores the start, stop and result callbacks of a Decoder.
 */
package unnamed;

final class NoOpListener implements Listener {

	@Override
	public final void onStart(Decoder decoder) {
	}
	@Override
	public final void onStop(Decoder decoder) {
	}
	@Override
	public final void onResult(Decoder decoder, ImageTransform transform) {
	}
}
