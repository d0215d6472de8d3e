package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JobLauncherActionListener  implements ActionListener{
final JobLauncher jobLauncher;

JobLauncherActionListener(JobLauncher jobLauncher) {
    this.jobLauncher = jobLauncher;
}
/**
 * Shows the job picked in the job selector.
 */
public void actionPerformed(ActionEvent evt)  {
    jobLauncher.onJobSelected(evt);
}
}
