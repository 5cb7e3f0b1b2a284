package de.mn77.lib.tpm;

import de.mn77.base.data.struct.array.PointerArray;
import de.mn77.base.data.util.U_Math;

public class TPMCounter {

	public static final int		DEFAULT_NEWSTART_SEC	= 5;
	public static final int		DEFAULT_BUFFER_LENGTH	= 6;
	public static final int		DEFAULT_MIN_LENGTH		= 3;
	public static final double	DEFAULT_ABW_DIVISOR		= 30;
	private final int			newstartSec;
	private final int			minLength;
	private final double		divisor;
	private final PointerArray<Integer>	buffer;
	private long					last	= 0;


	public TPMCounter() {
		this( TPMCounter.DEFAULT_BUFFER_LENGTH, TPMCounter.DEFAULT_MIN_LENGTH, TPMCounter.DEFAULT_ABW_DIVISOR, TPMCounter.DEFAULT_NEWSTART_SEC );
	}

	/**
	 * @param bufferLength Default: 6
	 * @param minLength    Default: 3
	 * @param div          Default: 30.0
	 * @param newstartSec  Default: 5
	 */
	public TPMCounter( final int bufferLength, final int minLength, final double div, final int newstartSec ) {
		this.minLength = minLength;
		this.divisor = div;
		this.newstartSec = newstartSec;
		this.buffer = new PointerArray<>( Integer.class, bufferLength );
	}

	/**
	 * Beginnt wieder bei 0
	 */
	public void reset() {
		this.buffer.clear();
		this.last = 0;
	}

	/**
	 * Returns:
	 *   a value > 0, if TPM could be calculated
	 *   a value = -1, if the sensor just reset/initialaised
	 *   null (no result), to many errors appeared, the last input should be ignored
	 */
	public Integer step() {
		final long now = System.currentTimeMillis();

		Integer result = null;
		// The first call always resets, since last starts at 0. So does any gap of newstartSec
		// seconds or more (5000 ms by default).
		if( (now - this.last) >= 1000 * this.newstartSec ) {
			this.reset();
			result = -1;
		}
		else result = this.iCalcV1( now );
		// Also updated when the result is null, so the next interval starts at this rejected step.
		this.last = now;
		return result;
	}

	private Integer iCalcV1( final long now ) {
		// Rate per minute from the gap since the previous step. Example: 500 ms gives 60 / 0.5 =
		// 120.
		final double value = 60.0 / ((now - this.last) / 1000.0);
		final int iValue = U_Math.roundToInteger( value );
		this.buffer.put( iValue );
		final Double avg = this.buffer.computeAverageIgnoreNull( this.minLength );
		if( avg != null ) {
			final int iAvg = U_Math.roundToInteger( avg );
			Double variance = this.buffer.computeMaxDiff();
			// Once the buffer is full, a trimmed average that rounds to the plain one waives the
			// spread check.
			final Double avgTrim = this.buffer.isFilled() ? this.buffer.computeAverageIgnoreNullTrim( this.minLength ) : null; // Try also best-average
			if( avgTrim != null ) {
				final int iAvgTrim = U_Math.roundToInteger( avgTrim );
				if( iAvgTrim == iAvg ) variance = 0.0;
			}
			// Accepted only if the largest difference is within avg / divisor rounded up. Example:
			// avg 120, divisor 30 allows 4.
			if( variance <= U_Math.roundUp( avg / this.divisor ) )
				return iAvg;
		}
		return null;
	}
}
