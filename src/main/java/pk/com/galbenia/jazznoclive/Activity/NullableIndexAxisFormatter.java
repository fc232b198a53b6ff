package pk.com.galbenia.jazznoclive.Activity;

class NullableIndexAxisFormatter implements b.c.a.a.e.d_2 {
        final MFS_SuccRateActivity activity;
        final String[] labels;

        NullableIndexAxisFormatter(MFS_SuccRateActivity activity, String[] labels) {
            this.activity = activity;
            this.labels = labels;
        }

        @Override
        public String a(float value, b.c.a.a.c.a_2 axis) {
            // Past the last label this returns null, not "". With 3 labels, 2.9 gives labels[2]
            // and 3.0 gives null.
            return (labels.length > (int)value)? labels[(int)value] : null;
        }
    }
