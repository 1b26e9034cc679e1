/*
 * Masks a text view's password by wrapping its text in a sequence whose length follows the source,
 * while every charAt returns 'X'.
 */
package app.core;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class MaskedPasswordTransformationMethod extends PasswordTransformationMethod
{

	@Override
	public final CharSequence getTransformation(CharSequence source, View view)
	{
		return new MaskedCharSequence(source);
	}

	final class MaskedCharSequence implements CharSequence
	{
		private CharSequence sequence;
		private MaskedPasswordTransformationMethod outer = MaskedPasswordTransformationMethod.this;

		public MaskedCharSequence(CharSequence sequence)
		{
			this.sequence = sequence;
		}

		@Override
		public final char charAt(int index)
		{
			return 'X';
		}

		@Override
		public final int length()
		{
			// Length is read from the wrapped sequence on each call, so the mask stays the same
			// size as the source text.
			return this.sequence.length();
		}

		@Override
		public final CharSequence subSequence(int start, int end)
		{
			return this.sequence.subSequence(start, end);
		}
	}
}
