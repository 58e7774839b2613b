/*
 * Turns a set of lymphocyte samples into a dose estimate with a reliability weight and flags.
 * assess drops samples with counts outside 0.007–7.0, then either records a normal result with
 * dose 0 or picks one estimation path by sample count, timing and fitted trend. Each path writes
 * its estimate and method into the shared results object. clampEstimate runs last because it reads
 * that method to choose its bounds.
 */
package edu.dalradex.frat.assessor;

import edu.dalradex.frat.assessor.model.DosageEstimate;
import edu.dalradex.frat.assessor.model.LymphocyteData;
import edu.dalradex.frat.assessor.model.LymphocyteEstimationMethod;
import edu.dalradex.frat.assessor.model.LymphocyteResults;
import edu.dalradex.frat.model.LymphocyteSample;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LymphocyteAssessor {
	/**
	 * Reliability weights attached to each DosageEstimate, chosen by how many filtered samples fed
	 * it: three or more, exactly two, or one.
	 */
	public static final double WEIGHT_MULTI_SAMPLE = 78.5;
	public static final double WEIGHT_DOUBLE_SAMPLE = 63.0;
	public static final double WEIGHT_SINGLE_SAMPLE = 32.1;
	
	private void assessExposureEvidence(final List samples, final LymphocyteResults results) {
		double total = 0;
		
		for (Iterator iterator = samples.iterator(); iterator.hasNext();) {
			LymphocyteSample sample = (LymphocyteSample) iterator.next();
			
			total = total + sample.getCellCount();
		}
		
		// Only reached with two or more samples, since assess handles a single sample separately,
		// so the size is never zero here.
		double mean = total / samples.size();
			
		results.getDetails().setEstimationMethod(LymphocyteEstimationMethod.LYMPHOCYTE_MEAN);
		
		// A mean count below 1 is flagged as exposure evidence with no dose; otherwise dose 0 is
		// recorded, marked poorly reliable when only two samples fed it.
		if(mean < 1) {
			results.getDetails().setExposureEvidence(true);
		}
		else {
			double weight = WEIGHT_DOUBLE_SAMPLE;
			
			if(samples.size() > 2) {
				weight = WEIGHT_MULTI_SAMPLE;
			}
					
			results.setDosageEstimate(new DosageEstimate(0, weight));
			
			results.getDetails().setPoorReliability(samples.size() > 2 ? false : true);
		}
	}
	
	private void assessMultiSample(final List samples, final LymphocyteResults results) {
		double ahat = LymphocyteMath.ahat(samples);
		double weight = WEIGHT_DOUBLE_SAMPLE;
		
		if(samples.size() > 2) {
			weight = WEIGHT_MULTI_SAMPLE;		
		}

		// ahat is the fitted count at day 0; below 1.5 the Guskova fit over all samples is used,
		// otherwise the Goans slope-based fit.
		if(ahat < 1.5) {
			results.getDetails().setEstimationMethod(LymphocyteEstimationMethod.GUSKOVA_MULTI);
			results.setDosageEstimate(new DosageEstimate(LymphocyteMath.guskovaEstimate(samples), weight));
		}
		else {
			results.getDetails().setEstimationMethod(LymphocyteEstimationMethod.GOANS_MULTI);
			results.setDosageEstimate(new DosageEstimate(LymphocyteMath.goansEstimate(samples), weight));
		}
	}
	
	/**
	 * Averages the per-sample Guskova doses; e.g. doses 2.0, 3.0 and 4.0 give 3.0 with the
	 * multi-sample weight.
	 */
	private void assessMultiSampleMean(final List samples, final LymphocyteResults results) {
		double total = 0;
		
		for (Iterator iterator = samples.iterator(); iterator.hasNext();) {
			LymphocyteSample sample = (LymphocyteSample) iterator.next();
			
			total = total + LymphocyteMath.guskovaEstimate(sample);
		}
		
		double mean = total / samples.size();
			
		double weight = WEIGHT_DOUBLE_SAMPLE;
		
		if(samples.size() > 2) {
			weight = WEIGHT_MULTI_SAMPLE;			
		}
			
		results.setDosageEstimate(new DosageEstimate(mean, weight));
		results.getDetails().setEstimationMethod(LymphocyteEstimationMethod.GUSKOVA_SINGLE_MEAN);
	}
	
	private void assessSingleSample(final List samples, final LymphocyteResults results) {
		LymphocyteSample sample = (LymphocyteSample) samples.get(0);
		
		// E.g. a sample at 80 hours with count 0.010 gets only the flag and no estimate, so
		// clampEstimate leaves the result unchanged.
		if(isOutsideCalibrationRange(sample)) {
			results.getDetails().setOutsideCalibrationRange(true);
		}
		else {
			results.setDosageEstimate(new DosageEstimate(LymphocyteMath.guskovaEstimate(sample), WEIGHT_SINGLE_SAMPLE));
			results.getDetails().setEstimationMethod(LymphocyteEstimationMethod.GUSKOVA_SINGLE);
		}
	}
		
	/**
	 * Bounds the estimate by method: a Goans value of 9.2 is flagged and set to 8.0, and 0.6
	 * becomes 0; a single-sample Guskova value of 1.2 becomes 0. LYMPHOCYTE_MEAN has no case, so
	 * its estimate is rebuilt unchanged.
	 */
	private void clampEstimate(final LymphocyteResults results) {
		LymphocyteEstimationMethod method = results.getDetails().getEstimationMethod();

		if ((method != null) && (results.getDosageEstimate() != null)) {
			double weight = results.getDosageEstimate().getWeight();
			double estimate = results.getDosageEstimate().getDose();
			
			switch (method) {
				case GOANS_MULTI:		
					if(estimate > 8.0) {
						results.getDetails().setAboveModelRange(true);
						estimate = 8.0;
					}
					else if(estimate < 1.0) {
						estimate = 0;
					}
					
					break;
				case GUSKOVA_SINGLE:
				case GUSKOVA_SINGLE_MEAN:
					if(estimate < 1.5) {
						estimate = 0;
					}
					else if(estimate > 10) {
						results.getDetails().setAboveModelRange(true);
						estimate = 10;
					}	

					break;
				case GUSKOVA_MULTI:
					if(estimate > 10) {
						results.getDetails().setAboveModelRange(true);
						estimate = 10;
					}
					else if(estimate < 1) {
						estimate = 0;
					}
	
					break;
			}
		
			results.setDosageEstimate(new DosageEstimate(estimate, weight));
		}
	}
	
	private List getFilteredSamples(final List samples) {
		List filteredSamples = new ArrayList();
				
		for (Iterator iterator = samples.iterator(); iterator.hasNext();) {
			LymphocyteSample sample = (LymphocyteSample) iterator.next();
			
			// Bounds are inclusive; dropped samples do not count toward any sample-size rule.
			if((sample.getCellCount() >= 0.007) && (sample.getCellCount() <= 7.0)) {
				filteredSamples.add(sample);
			}
		}
		
		return filteredSamples;
	}
	
	/**
	 * True only when every sample is under 36 hours with a count under 1.3 and there are more than
	 * two samples; three such samples qualify, two do not.
	 */
	private boolean isMultiSampleMeanApplicable(final List samples) {
		boolean multiPlus = false;
		
		for (Iterator iterator = samples.iterator(); iterator.hasNext();) {
			LymphocyteSample sample = (LymphocyteSample) iterator.next();
			
			if((sample.getHoursPostExposure() < 36) && (sample.getCellCount() < 1.3)) {				
				multiPlus = samples.size() > 2 ? true : false;
			} else {
				return false;
			}
		}
		
		return multiPlus;
	}
	
	private boolean isOutsideCalibrationRange(final LymphocyteSample sample) {
		boolean outsideCalibrationRange = false;
		
		if((sample.getHoursPostExposure() > 72.0) && (sample.getCellCount() < 0.013)) {
			outsideCalibrationRange = true;
		}
		
		return outsideCalibrationRange;
	}
	
	private boolean isWithinNormalRange(final List samples) {
		if(!samples.isEmpty()) {
			// A lone sample counts as normal up to 264 hours, several only when all are within 36
			// hours; any count outside 1.35–5 also fails.
			int maxHoursPostExposure = samples.size() > 1 ? 36 : 264;
			
			for (Iterator iterator = samples.iterator(); iterator.hasNext();) {
				LymphocyteSample sample = (LymphocyteSample) iterator.next();
				
				if ((sample.getHoursPostExposure() > maxHoursPostExposure) || (sample.getCellCount() < 1.35) || (sample.getCellCount() > 5)) {					
					return false;
				}
			}
	
			return true;
		}
		else {
			return true;	
		}
	}
	
	public LymphocyteResults assess(final LymphocyteData data) {
		List filteredSamples = getFilteredSamples(data.getSamples());
		LymphocyteResults results = new LymphocyteResults();
		
		int sampleSize = filteredSamples.size();
		
		// Set for three or fewer filtered samples, even when an estimate is still produced.
		results.getDetails().setNotEnoughSamples(sampleSize > 3 ? false : true);
		results.getDetails().setNoSamples(sampleSize == 0? true : false);
						
		if(sampleSize > 0) {			
			if(isWithinNormalRange(filteredSamples)) {
				results.getDetails().setWithinNormalRange(true);
				
		        double weight = WEIGHT_SINGLE_SAMPLE;
		        
		        if(sampleSize == 2) {
		        	weight = WEIGHT_DOUBLE_SAMPLE;		        	
		        }
		        else if(sampleSize > 2) {
		        	weight = WEIGHT_MULTI_SAMPLE;		        	
		        }
		        
				results.setDosageEstimate(new DosageEstimate(0, weight));
			}
			else {
				if(sampleSize == 1) {
					assessSingleSample(filteredSamples, results);
				} else if(isMultiSampleMeanApplicable(filteredSamples)){
					assessMultiSampleMean(filteredSamples, results);
				} else {
					double bhat = LymphocyteMath.bhat(filteredSamples);
					
					// A slope of zero or more means counts are not falling, so only exposure
					// evidence is judged; a falling trend goes to the regression estimates.
					if (bhat >= 0) {
						assessExposureEvidence(filteredSamples, results);
					} else {
						assessMultiSample(filteredSamples, results);
					}
				}
				
				clampEstimate(results);
			}
		}
		
		return results;
	}
}
