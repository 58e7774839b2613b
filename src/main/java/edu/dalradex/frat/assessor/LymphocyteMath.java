/*
 * Holds the numeric models behind the assessor: a straight-line fit of cell count against days
 * post exposure, a Goans dose from the slope of log counts, and Guskova doses from a
 * time-dependent tanh curve. Each multi-sample method walks the samples once accumulating sums,
 * and ahat also calls bhat, so the iterable is read twice.
 */
package edu.dalradex.frat.assessor;

import edu.dalradex.frat.model.LymphocyteSample;

import java.util.Iterator;

public class LymphocyteMath {	
	// Intercept of the least-squares line of cell count over days post exposure
	public static double ahat(final Iterable samples) {
		double bhat = bhat(samples);		
		double ahat = 0;		
		double lymphocyteCellCountTotal = 0;
		double daysPostExposureTotal = 0;
		double sampleSize = 0;
		
		for (Iterator iterator = samples.iterator(); iterator.hasNext();) {
			LymphocyteSample sample = (LymphocyteSample) iterator.next();
			
			double daysPostExposure = sample.getDaysPostExposure();
			
			lymphocyteCellCountTotal = lymphocyteCellCountTotal + sample.getCellCount();
			daysPostExposureTotal = daysPostExposureTotal + daysPostExposure;
							
			sampleSize++;
		}
		
		// E.g. points (day 1, count 2) and (day 2, count 1) give slope −1 and ahat (3 + 3) / 2 =
		// 3.
		ahat = (lymphocyteCellCountTotal - (bhat * daysPostExposureTotal)) / sampleSize;
			
		return ahat;
	}
	
	// Slope of the least-squares line of cell count over days post exposure
	public static double bhat(final Iterable samples) {
		double bhat = 0;		
		double daysPostExposureTotal = 0;	
		double daysPostExposureSquaredTotal = 0;
		double lymphocyteCellCountTotal = 0;
		double daysPostExposureXlymphocyteCellCountTotal = 0;
		int sampleSize = 0;
		
		for (Iterator iterator = samples.iterator(); iterator.hasNext();) {
			LymphocyteSample sample = (LymphocyteSample) iterator.next();
			
			double daysPostExposure = sample.getDaysPostExposure();
			double lymphocyteCellCount = sample.getCellCount();
			
			daysPostExposureTotal += daysPostExposure;
			daysPostExposureSquaredTotal += Math.pow(daysPostExposure, 2);
			lymphocyteCellCountTotal += lymphocyteCellCount;
			daysPostExposureXlymphocyteCellCountTotal += (daysPostExposure * lymphocyteCellCount);		 
			
			sampleSize++;
		}
		
		// Numerator and denominator are both negated from the usual form, so the sign is
		// unchanged; the two points above give (9 − 8) / (9 − 10) = −1.
		bhat = ((daysPostExposureTotal * lymphocyteCellCountTotal) - (sampleSize * daysPostExposureXlymphocyteCellCountTotal)) / (Math.pow(daysPostExposureTotal, 2) - (sampleSize * daysPostExposureSquaredTotal));
		
		return bhat;
	}
	
	public static double goansEstimate(final LymphocyteSample sample) {		
		return (7.61 - (18.285 * Math.log10(sample.getCellCount()))) / sample.getDaysPostExposure();		
	}

	public static double goansEstimate(final Iterable samples) {			
		double daysPostExposureTotal = 0;	
		double daysPostExposureSquaredTotal = 0;
		double lymphocyteCellCountTotal = 0;
		double daysPostExposureXlymphocyteCellCountTotal = 0;
		int sampleSize = 0;
		
		for (Iterator iterator = samples.iterator(); iterator.hasNext();) {
			LymphocyteSample sample = (LymphocyteSample) iterator.next();
			
			double daysPostExposure = sample.getDaysPostExposure();
			// Natural log here, unlike the log10 in the single-sample forms.
			double lymphocyteCellCount = Math.log(sample.getCellCount());
			
			daysPostExposureTotal += daysPostExposure;
			daysPostExposureSquaredTotal += Math.pow(daysPostExposure, 2);
			lymphocyteCellCountTotal += lymphocyteCellCount;
			daysPostExposureXlymphocyteCellCountTotal += (daysPostExposure * lymphocyteCellCount);		 
			
			sampleSize++;
		}
		
		// Slope of ln(count) over days scaled by −7.914, so a faster fall in counts yields a
		// larger dose.
		return ((daysPostExposureTotal * lymphocyteCellCountTotal) - (sampleSize * daysPostExposureXlymphocyteCellCountTotal)) / (Math.pow(daysPostExposureTotal, 2) - (sampleSize * daysPostExposureSquaredTotal)) * -7.914;
	}

	private static double guskovaDenominator(final LymphocyteSample sample) {
		// tanh keeps this between 0.1166550 − 0.1355311 and 0.1166550 + 0.1355311, rising with
		// days post exposure.
		return 0.1166550 + (0.1355311 * Math.tanh((sample.getDaysPostExposure() - 2.455010) / 3.177030));																						
	}	
	
	public static double guskovaEstimate(final LymphocyteSample sample) {	
		// Solves 0.148480 − log10(count) = dose × denominator for one sample.
		return (0.148480 - Math.log10(sample.getCellCount())) / guskovaDenominator(sample);
	}
	
	/**
	 * Least-squares dose through the origin over all samples: Σ(y·d) / Σd², with y = 0.148480 −
	 * log10(count) and d the denominator; one sample reduces to y / d.
	 */
	public static double guskovaEstimate(final Iterable samples) {		
		double denominatorTotal = 0;
		double numerator = 0;
		
		for (Iterator iterator = samples.iterator(); iterator.hasNext();) {
			LymphocyteSample sample = (LymphocyteSample) iterator.next();
			
			double denominator = guskovaDenominator(sample);
			
			numerator += ((0.148480 - Math.log10(sample.getCellCount())) * denominator);
			denominatorTotal += Math.pow(denominator, 2);
		}
		
		return numerator / denominatorTotal;
	}
}
